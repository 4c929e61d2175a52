// Stand-in for library helper (renamed ComposeUtil).
package unnamed;

public class ComposeUtil {
    public static Object updateChangedFlags(int p0) { return null; }
}
