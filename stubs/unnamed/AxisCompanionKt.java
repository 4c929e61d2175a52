// Stand-in for library gesture-axis default value.
package unnamed;

public class AxisCompanionKt {
    public static AxisCompanion DEFAULT;
}
