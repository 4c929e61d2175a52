// Stand-in for Compose ui-unit Constraints factory.
package unnamed;

public class ConstraintsFactory {
    public static Object create(int p0, int p1, int p2, int p3, int p4) { return null; }
    public static long of(int p0, int p1, int p2, int p3) { return 0; }
    public static long constrain(long p0, long p1) { return 0; }
}
