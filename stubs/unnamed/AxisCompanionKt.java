// Stand-in for library helper (renamed AxisCompanionKt).
package unnamed;

public class AxisCompanionKt {
    public static AxisCompanion DEFAULT;
}
