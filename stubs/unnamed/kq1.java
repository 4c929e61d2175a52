// Stand-in for Compose SolidColor brush.
package unnamed;

public class kq1 {
    public kq1(Object p0) {
    }
}
