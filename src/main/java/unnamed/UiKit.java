/*
 * Gathers the app's widget calls behind one shared INSTANCE, along with static node setters,
 * alignment fields and two small layout helpers. The widget methods all have empty bodies, so
 * callers can pass any text, callbacks and flags without any effect here. The static setter and
 * alignment fields are not final and are not assigned in this class.
 */
package unnamed;

/**
 * The app's widget set over miuix (text, titles, buttons, fields, switch rows), plus Compose node
 * setters and layout constants merged into this class. Compose here is a plain renderer stand-in
 * that draws nothing, so the widgets emit no nodes and the setters are never applied.
 */
public final class UiKit {
    public static final UiKit INSTANCE = new UiKit();
    /**
     * None of these is assigned in this class, so each starts as null until some other code sets
     * it.
     */
    public static NodeSetter SET_MODIFIER, SET_MEASURE_POLICY, SET_KEY_HASH, SET_LOCALS, SET_POLICY,
            SET_COMPOSITE_KEY_HASH, SET_COMPOSITION_LOCALS, SET_COMPOSITE_HASH, SET_LOCAL_MAP;
    public static VerticalAlignment CENTER_VERTICALLY;
    public static Object CENTER_VERTICAL, ALIGN_CENTER_VERTICAL, ALIGN_START, START, TOP, CENTER_HORIZONTAL, top;
    public static HorizontalArrangement start;

    /**
     * Builds a new SpacedArrangement on every call with nothing cached, so two calls with the same
     * space give distinct objects.
     */
    public static SpacedArrangement spacedBy(float space) {
        return new SpacedArrangement(space);
    }

    /**
     * Hands key, lambda and composer straight to ObjectUtils.composableLambda and returns its
     * result unchanged.
     */
    public static ComposableLambda composableLambda(int key, Object lambda, Object composer) {
        return ObjectUtils.composableLambda(key, lambda, composer);
    }

    /**
     * Like every widget method below, the body is empty, so text, error, changed and defaults have
     * no effect.
     */
    public void text(String text, boolean error, Object composer, int changed, int defaults) {
    }

    public void bodyText(String text, boolean error, Object composer, int changed, int defaults) {
    }

    public void hint(String text, boolean error, Object composer, int changed, int defaults) {
    }

    public void caption(String text, boolean error, Object composer, int changed, int defaults) {
    }

    public void footnote(String text, boolean error, Object composer, int changed, int defaults) {
    }

    public void sectionTitle(String text, Object composer, int changed) {
    }

    public void sectionHeader(String text, Object composer, int changed) {
    }

    /**
     * The four button variants share one signature and all do nothing, so which one a caller picks
     * does not change behavior.
     */
    public void button(String text, Object onClick, boolean enabled, boolean primary, Object modifier, Object composer, int changed, int defaults) {
    }

    public void textButton(String text, Object onClick, boolean enabled, boolean primary, Object modifier, Object composer, int changed, int defaults) {
    }

    public void actionButton(String text, Object onClick, boolean enabled, boolean primary, Object modifier, Object composer, int changed, int defaults) {
    }

    public void dangerButton(String text, Object onClick, boolean enabled, boolean primary, Object modifier, Object composer, int changed, int defaults) {
    }

    /**
     * Neither onConfirm nor onDismiss is ever invoked here.
     */
    public void primaryButton(String text, Object onConfirm, Object onDismiss, boolean enabled, Object composer, int changed, int defaults) {
    }

    public void dialogActions(String text, Object onConfirm, Object onDismiss, boolean enabled, Object composer, int changed, int defaults) {
    }

    public void searchField(String value, Object onChange, String label, boolean enabled, Object composer, int changed, int defaults) {
    }

    public void textField(String value, Object onChange, String label, boolean enabled, Object composer, int changed, int defaults) {
    }

    public void switchRow(String title, String summary, boolean checked, Object onChange, boolean enabled, Object composer, int changed, int defaults) {
    }
}
