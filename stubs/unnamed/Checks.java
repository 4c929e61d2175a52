// Stand-in for Kotlin check()/error() failure helper.
package unnamed;

public class Checks {
    public static void fail(String p0) { throw new IllegalStateException(p0); }
}
