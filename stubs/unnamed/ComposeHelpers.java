// Stand-in for Compose runtime updateChangedFlags and text selection helpers.
package unnamed;

public class ComposeHelpers {
    public static int updateChangedFlags(int p0) { return p0; }
    public static long getSelectionHandlePosition(TextLayout p0, int p1, boolean p2, Object p3) { return 0; }
}
