// Stand-in for library helper (renamed ComposeNodes).
package unnamed;

public class ComposeNodes {
    public static NodeFactory Constructor;
    public static Object INSTANCE;
}
