package unnamed;

/** A failed privileged write; unknown is true when the write may still have been applied. */
public class FreezeException extends Exception {
    public final boolean unknown;

    public FreezeException(String message, boolean unknown) {
        this(message, unknown, null);
    }

    public FreezeException(String message, boolean unknown, Throwable cause) {
        super(message, cause);
        this.unknown = unknown;
    }
}
