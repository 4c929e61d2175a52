// Stand-in for library helper (renamed ArgumentChecks).
package unnamed;

public class ArgumentChecks {
    public static void fail(String p0) {}
    public static void invalidArgument(String p0) {}
}
