// Stand-in for Compose runtime SnapshotStateKt (mutableStateOf/derivedStateOf) + miuix theme provider.
package unnamed;

public class ComposeStates {
    public static void checkNotNull(InitCallback p0, String p1) {}
    /**
     * Null here, while Compose's derivedStateOf returns a State that recomputes.
     */
    public static ComputedState deriveState(ScrollStateLambda p0) { return null; }
    public static ResourceLoader resolveForDirection(ResourceLoader p0, WritingDirection p1) { return null; }
    public static void lazyColumn(ElementModifier p0, Object p1, Object p2, Object p3, Object p4, Object p5, boolean p6, Object p7, FloatMapper p8, ComposeComposer p9, int p10, int p11) {}
    public static Object derivedStateOf(NodeAction p0) { return null; }
    public static void provideTheme(ThemeScheme p0, Object p1, ComposableLambda p2, ComposeComposer p3, int p4) {}
    public static void boxWithConstraints(ComposableLambda p0, ComposeComposer p1, int p2) {}
    public static MutableBooleanState mutableStateOf(Object p0) { return new MutableValue(p0); }
    public static MutableBooleanState State(Object p0) { return new MutableValue(p0); }
    public static MutableBooleanState createState(Object p0) { return new MutableValue(p0); }
    /**
     * Gives a new state on each call, while Compose remembers one state and updates it.
     */
    public static MutableBooleanState rememberUpdated(FloatMapper p0, ComposeComposer p1) { return new MutableValue(p0); }
    public static long packFloats(float p0, float p1) { return ((long) Float.floatToRawIntBits(p0) << 32) | (Float.floatToRawIntBits(p1) & 0xffffffffL); }
}
