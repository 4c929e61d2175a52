// Stand-in for Kotlin require (throws IllegalArgumentException).
package unnamed;

public class Preconditions {
    public static void fail(String message) { throw new IllegalArgumentException(message); }
}
