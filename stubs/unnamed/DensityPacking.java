// Stand-in for Compose ui-unit packed density helpers.
package unnamed;

public class DensityPacking {
    public static long UNSPECIFIED;
    public static String describe(long p0) { return null; }
    public static long pack(float p0, float p1) { return ComposeStates.packFloats(p0, p1); }
}
