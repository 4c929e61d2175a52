// Stand-in for library helper (renamed CommonHelpers).
package unnamed;

public class CommonHelpers {
    public static double linearized(int p0) { return 0; }
    public static double[][] SRGB_TO_XYZ;
    public static double[] WHITE_POINT;
    public static double labF(double p0) { return 0; }
    public static UiModifier materializeModifier(ComposeComposer p0, Object p1) { return null; }
}
