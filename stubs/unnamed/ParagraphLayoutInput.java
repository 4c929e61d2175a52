// Stand-in for Compose TextLayoutInput of a multi-paragraph layout.
package unnamed;

public class ParagraphLayoutInput {
    public final ShizukuLayoutHelper intrinsics;
    public final float width, height;
    public final boolean overflowed;

    /**
     * Ignores constraints, maxLines and overflow, so height stays 0 and nothing overflows, where
     * Compose measures the paragraphs.
     */
    public ParagraphLayoutInput(ShizukuLayoutHelper intrinsics, long constraints, int maxLines, int overflow) {
        this.intrinsics = intrinsics;
        width = intrinsics.getMaxIntrinsicWidth();
        height = 0f;
        overflowed = false;
    }
}
