// Stand-in for library helper (renamed ComposeHelpers).
package unnamed;

public class ComposeHelpers {
    public static Object updateChangedFlags(int p0) { return null; }
}
