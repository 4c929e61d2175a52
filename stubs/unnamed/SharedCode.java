// Stand-in for a Compose/Kotlin library helper (SharedCode).
package unnamed;

public class SharedCode {
    public static Object joinCount(String p0, String p1, int p2) { return null; }
    public static void updateKeyHash(int p0, ComposeComposer p1, NodeSetter p2, ComposeComposer p3) { }
}
