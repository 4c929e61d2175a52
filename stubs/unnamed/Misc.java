// Stand-in for Kotlin string-template concatenation and Compose's compound-key-hash updater.
package unnamed;

public final class Misc {
    public static String concat2(String first, String second) {
        return first + second;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static void updateKeyHash(int keyHash, Object composer, NodeSetter setter, Object composer2) {
    }
}
