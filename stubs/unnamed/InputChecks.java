// Stand-in for Kotlin require() failure.
package unnamed;

public final class InputChecks {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
