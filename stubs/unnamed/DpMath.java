// Stand-in for Compose ui-unit Dp.compareTo.
package unnamed;

public class DpMath {
    public static int compare(float p0, float p1) { return Float.compare(p0, p1); }
}
