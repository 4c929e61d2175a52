// Stand-in for Compose SolidColor brush (obfuscated kq1).
package unnamed;

public class kq1 {
    public kq1(Object p0) {
    }
}
