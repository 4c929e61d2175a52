// Stand-in for library helper (renamed ComposeNodeFactory).
package unnamed;

public class ComposeNodeFactory {
    public static NodeFactory CONSTRUCTOR;
}
