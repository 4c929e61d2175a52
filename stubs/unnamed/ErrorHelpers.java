// Stand-in for Compose runtime read-only snapshot error.
package unnamed;

public class ErrorHelpers {
    public static void unsupported() { throw new UnsupportedOperationException("Cannot modify a state object in a read-only snapshot"); }
}
