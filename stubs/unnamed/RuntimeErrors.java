// Stand-in for Compose runtime error reporting.
package unnamed;

public class RuntimeErrors {
    public static void report(String message) { throw new IllegalStateException(message); }
}
