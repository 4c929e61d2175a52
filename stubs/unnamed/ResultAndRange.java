// Stand-in for Kotlin ResultKt and TextRange packing.
package unnamed;

public class ResultAndRange {
    public static void T(Object result) {
    }

    public static long h(int start, int end) {
        return KotlinHelpers.packRange(start, end);
    }
}
