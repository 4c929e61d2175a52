// Stand-in for miuix CardColors.
package unnamed;

public class SurfaceColors {
}
