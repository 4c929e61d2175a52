// Stand-in for library helper (renamed CodegenHelpers).
package unnamed;

public class CodegenHelpers {
    public static int hashWithBoolean(int p0, int p1, boolean p2) { return 0; }
    public static int hashWithInt(int p0, int p1, int p2) { return 0; }
    public static Object concat(String p0, int p1, String p2, int p3, String p4) { return null; }
    public static void setCompositeHash(int p0, ComposeComposer p1, NodeUpdater p2, ComposeComposer p3) {}
}
