// Stand-in for Compose runtime updateChangedFlags.
package unnamed;

public class ChangedFlags {
    public static int update(int p0) { return p0; }
    public static int updateChanged(int p0) { return p0; }
    public static int updateChangedFlags(int p0) { return p0; }
}
