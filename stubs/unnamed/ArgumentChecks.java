// Stand-in for Kotlin require()/throwIllegalArgument helpers.
package unnamed;

public class ArgumentChecks {
    public static void invalidArgument(String p0) { throw new IllegalArgumentException(p0); }
}
