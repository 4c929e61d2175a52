/*
 * A FreezeException raised for writes; both constructors pass the message and the mayHaveApplied
 * flag straight through.
 */
package unnamed;

public final class WriteException extends FreezeException {
    public WriteException(String message, boolean mayHaveApplied) {
        super(message, mayHaveApplied);
    }

    public WriteException(String message, boolean mayHaveApplied, Throwable cause) {
        super(message, mayHaveApplied, cause);
    }
}
