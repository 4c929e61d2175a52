// Stand-in for material-color-utilities ColorUtils math and a Compose modifier helper.
package unnamed;

public class CommonHelpers {
    /**
     * Returns null, unlike Compose, which returns the materialized modifier.
     */
    public static UiModifier materializeModifier(ComposeComposer p0, Object p1) { return null; }
    public static double linearized(int p0) { double c = p0 / 255.0; return (c <= 0.040449936 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4)) * 100.0; }
    public static double labF(double p0) { double e = 216.0 / 24389.0, k = 24389.0 / 27.0; return p0 > e ? Math.cbrt(p0) : (k * p0 + 16) / 116; }
    public static final double[][] SRGB_TO_XYZ = {{0.41233895, 0.35762064, 0.18051042}, {0.2126, 0.7152, 0.0722}, {0.01932141, 0.11916382, 0.95034478}};
    public static final double[] WHITE_POINT = {95.047, 100.0, 108.883};
}
