// Stand-in for Kotlin require()/throwIllegalArgument helpers (renamed ArgumentChecks).
package unnamed;

public class ArgumentChecks {
    public static void invalidArgument(String p0) { throw new IllegalArgumentException(p0); }
}
