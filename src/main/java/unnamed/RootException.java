/*
 * A FreezeException for root failures; both constructors pass mayHaveApplied through, and the
 * second also passes a cause.
 */
package unnamed;

public final class RootException extends FreezeException {
    public RootException(String message, boolean mayHaveApplied) {
        super(message, mayHaveApplied);
    }

    public RootException(String message, boolean mayHaveApplied, Throwable cause) {
        super(message, mayHaveApplied, cause);
    }
}
