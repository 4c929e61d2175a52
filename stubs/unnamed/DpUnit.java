// Stand-in for Compose ui-unit Dp.equals.
package unnamed;

public class DpUnit {
    public static boolean same(float p0, float p1) { return Float.compare(p0, p1) == 0; }
}
