package unnamed;

/**
 * Dialog header, text lines and the confirm/cancel pair, plus Compose node setters and column
 * alignment merged into this class (leaf widgets; the plain renderer draws nothing).
 */
public final class DialogParts {
    public static final DialogParts DEFAULT = new DialogParts();
    public static NodeSetter SET_MEASURE_POLICY, SET_LOCALS, SET_KEY_HASH, SET_MODIFIER;
    public static Object START;

    public static void header(Object modifier, Object content, Object composer, int changed) {
    }

    public void textLine(String text, boolean error, Object composer, int changed, int defaults) {
    }

    public void actionButtons(String text, Object onConfirm, Object onDismiss, boolean enabled, Object composer, int changed, int defaults) {
    }
}
