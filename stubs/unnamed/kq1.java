// Stand-in for Compose SolidColor brush (obfuscated kq1).
package unnamed;

public class kq1 {
}
