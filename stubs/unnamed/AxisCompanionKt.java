// Stand-in for library gesture-axis default value (renamed AxisCompanionKt).
package unnamed;

public class AxisCompanionKt {
    public static AxisCompanion DEFAULT;
}
