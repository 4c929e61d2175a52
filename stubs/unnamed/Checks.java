// Stand-in for library helper (renamed Checks).
package unnamed;

public class Checks {
    public static void fail(String p0) {}
}
