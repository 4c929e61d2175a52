// Stand-in for Kotlin codegen hashCode/string-concat helpers and Compose compound-key hash update.
package unnamed;

public class CodegenHelpers {
    public static void setCompositeHash(int p0, ComposeComposer p1, Object p2, ComposeComposer p3) {}
    public static int hashWithBoolean(int p0, int p1, boolean p2) { return (p0 + Boolean.hashCode(p2)) * p1; }
    public static int hashWithInt(int p0, int p1, int p2) { return (p1 + p0) * p2; }
    public static String concat(String p0, int p1, String p2, int p3, String p4) { return p0 + p1 + p2 + p3 + p4; }
}
