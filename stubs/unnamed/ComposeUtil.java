// Stand-in for Compose runtime updateChangedFlags and text constraints helper.
package unnamed;

public class ComposeUtil {
    public static int updateChangedFlags(int p0) { return p0; }
    // Plain: no layout here, so the given constraints stand.
    public static long finalConstraints(long constraints, boolean softWrap, int overflow, float maxIntrinsicWidth) { return constraints; }
}
