// Stand-in for Compose TextRange packing and Kotlin range checks.
package unnamed;

public class Ranges {
    public static long pack(int start, int end) { return ((long) start << 32) | (end & 0xffffffffL); }
    public static void checkRange(int size, int toIndex) {
        if (toIndex < 0 || toIndex > size) throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
    }
}
