package unnamed;

/** Settings switch rows, plus merged Compose setters, alignments and policy (never applied by the plain renderer). */
public final class UiConstants {
    public static final UiConstants switchRows = new UiConstants();
    public static NodeSetter SET_MODIFIER, SET_MEASURE_POLICY, SET_KEY_HASH, SET_LOCAL_MAP, setModifier, setMeasureRule, setKeyHash, setLocalMap;
    public static BoxAlign CENTER, TOP_END;
    public static HorizontalAlign CENTER_HORIZONTALLY;
    public static VerticalAlign CENTER_VERTICALLY;
    public static BoxAlignment buttonAlignment;
    public static Object START, TOP_CENTER, boxAlignment, emptyStateAlignment, structuralPolicy;

    public void switchRow(String title, String summary, boolean checked, Object onChange, boolean enabled, Object composer, int changed, int defaults) {
    }
}
