// Stand-in for library helper (renamed ComposeUiNodes).
package unnamed;

public class ComposeUiNodes {
    public static Object COMPANION;
}
