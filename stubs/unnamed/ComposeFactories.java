// Stand-in for Compose mutableStateOf and LazyColumn helpers.
package unnamed;

public class ComposeFactories {
    public static Object verticalList(UiModifier p0, Object p1, InsetValues p2, Object p3, Object p4, Object p5, boolean p6, Object p7, FloatMapper p8, ComposeComposer p9, int p10, int p11) { return null; }
    public static MutableBooleanState createState(Object p0) { return new MutableValue(p0); }
}
