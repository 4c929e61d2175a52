// Stand-in for Compose ui-unit Dp.toString.
package unnamed;

public class DpFormatter {
    public static String format(float p0) { return Float.isNaN(p0) ? "Dp.Unspecified" : p0 + ".dp"; }
}
