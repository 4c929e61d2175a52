// Stand-in for Compose SolidColor brush.
package unnamed;

public class SolidColor {
    public SolidColor(Object p0) {
    }
}
