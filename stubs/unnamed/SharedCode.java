// Stand-in for Kotlin string template helper (count label).
package unnamed;

public class SharedCode {
    public static String joinCount(String prefix, String suffix, int count) {
        return prefix + count + suffix;
    }
    public static void updateKeyHash(int p0, ComposeComposer p1, NodeSetter p2, ComposeComposer p3) { }
}
