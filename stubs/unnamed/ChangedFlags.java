// Stand-in for library helper (renamed ChangedFlags).
package unnamed;

public class ChangedFlags {
    public static int update(int p0) { return 0; }
    public static int updateChanged(int p0) { return 0; }
    public static int updateChangedFlags(int p0) { return 0; }
}
