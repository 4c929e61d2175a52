// Stand-in for library helper (renamed Diagnostics).
package unnamed;

public class Diagnostics {
    public static void report(String p0) {}
}
