// Stand-in for Compose ImageVector.Builder (obfuscated zd0).
package unnamed;

import java.util.ArrayList;

public class zd0 {
    public static void c(zd0 p0, ArrayList p1, int p2, kq1 p3, float p4, Object p5, float p6, int p7) { }
    public ae0 e() { return null; }
}
