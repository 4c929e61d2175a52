// Stand-in for a Compose/Kotlin library helper (SharedCode).
package unnamed;

public class SharedCode {
    public static String joinCount(String prefix, String suffix, int count) {
        return prefix + count + suffix;
    }
    public static void updateKeyHash(int p0, ComposeComposer p1, NodeSetter p2, ComposeComposer p3) { }
}
