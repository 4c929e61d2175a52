// Stand-in for a Compose library class under the obfuscated name s10.
package unnamed;

public class s10 {
    public static void T(Object result) {
    }

    public static long h(int start, int end) {
        return KotlinHelpers.packRange(start, end);
    }
}
