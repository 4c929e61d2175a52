package unnamed;

/** Selection bar buttons and check items, plus merged Compose node setters and alignment (never applied by the plain renderer). */
public final class UiSupport {
    public static final UiSupport INSTANCE = new UiSupport();
    public static NodeSetter SET_MODIFIER, SET_MEASURE_POLICY, SET_KEY_HASH, SET_LOCALS;
    public static Object DEFAULT_ALIGNMENT;

    public void renderItem(Object check, Object shape, Object content, boolean enabled, boolean checked, boolean showHint, Object text, Object composer, int changed) {
    }

    public void selectionButton(String text, Object onClick, boolean enabled, boolean primary, Object modifier, Object composer, int changed, int defaults) {
    }
}
