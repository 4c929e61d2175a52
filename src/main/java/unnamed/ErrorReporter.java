/*
 * Turns a message into a thrown exception of a fixed type: IllegalArgumentException,
 * IllegalStateException or SecurityException. It also logs warnings under the tag "LightFreeze"
 * and tests floats for near-zero. Callers pick a method by the exception type they want; the
 * methods keep no state.
 */
package unnamed;

import android.util.Log;

/**
 * Shared precondition helpers. Every reporting method throws, so the code after a call never runs;
 * only {@link #isZero} and {@link #logWarning} return.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /**
     * The generic return type lets a call stand where a value is needed, as in return fail("…"),
     * even though it never returns.
     */
    public static <T> T fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static <T> T fail() {
        throw new IllegalStateException();
    }

    public static <T> T abort(String message) {
        throw new IllegalStateException(message);
    }

    public static <T> T abort() {
        throw new IllegalStateException();
    }

    /**
     * The prefix comes first: failWith("x", "Bad: ") throws with the message "Bad: x". withPrefix
     * builds the same message but returns nothing.
     */
    public static <T> T failWith(String detail, String prefix) {
        throw new IllegalStateException(prefix + detail);
    }

    public static void failUndetermined(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * failUnsafe, refuse and reportFatal throw SecurityException rather than a state or argument
     * exception.
     */
    public static void failUnsafe(String message) {
        throw new SecurityException(message);
    }

    /**
     * Despite its name, notice throws IllegalStateException, like the other reporting methods.
     */
    public static void notice(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void refuse(String message) {
        throw new SecurityException(message);
    }

    public static void reportFatal(String message) {
        throw new SecurityException(message);
    }

    public static void reportInvalid(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportLimit(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void withPrefix(String detail, String prefix) {
        throw new IllegalStateException(prefix + detail);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Rejected input that the user corrects from the message, such as a stale tab layout. */
    public static void showMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void noWhenBranchMatched() {
        throw new IllegalStateException("no when branch matched");
    }

    /**
     * Logs only, at warning level, and returns to the caller.
     */
    public static void logWarning(String message) {
        Log.w("LightFreeze", message);
    }

    /** Emoji font load failure: logged, the text stays without emoji spans. */
    public void report(Throwable failure) {
        Log.w("LightFreeze", "EmojiCompat load failed", failure);
    }

    /**
     * The tolerance is 0.001 and the test is strict: 0.0005f and -0.0009f count as zero, 0.001f
     * does not.
     */
    public static boolean isZero(float value) {
        return Math.abs(value) < 1e-3f;
    }
}
