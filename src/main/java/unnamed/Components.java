package unnamed;

/**
 * Text, icon, field and button widgets of the app dialogs, plus Compose node setters and the default
 * layout policy merged into this class (leaf widgets; the plain renderer draws nothing).
 */
public final class Components {
    public static final Components INSTANCE = new Components();
    public static NodeSetter SET_POLICY, SET_LOCAL_MAP, SET_HASH, SET_MODIFIER;
    public static Object DEFAULT_POLICY;

    public void text(String text, boolean error, Object composer, int changed, int defaults) {
    }

    public void textField(String value, Object onChange, String label, boolean enabled, Object composer, int changed, int defaults) {
    }

    public void button(String text, Object onConfirm, Object onDismiss, boolean enabled, Object composer, int changed, int defaults) {
    }

    public void button(String text, Object onClick, boolean enabled, boolean primary, Object modifier, Object composer, int changed, int defaults) {
    }

    public void icon(int icon, Object description, float size, Object composer, int changed, int defaults) {
    }

    public void messageText(String text, boolean error, Object composer, int changed, int defaults) {
    }

    public void actionButton(String text, Object onClick, boolean enabled, boolean primary, Object modifier, Object composer, int changed, int defaults) {
    }
}
