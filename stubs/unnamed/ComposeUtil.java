// Stand-in for Compose runtime updateChangedFlags and text constraints helper (renamed ComposeUtil).
package unnamed;

public class ComposeUtil {
    public static int updateChangedFlags(int p0) { return p0; }
}
