// Stand-in for Compose AndroidParagraphIntrinsics.
package unnamed;

public class TextIntrinsicsImpl {
    public boolean hasStaleFonts() {
        return false;
    }

    /**
     * Zero here, not measured widths.
     */
    public float getMinIntrinsicWidth() {
        return 0f;
    }

    public float getMaxIntrinsicWidth() {
        return 0f;
    }

    public float maxWidth() {
        return 0f;
    }
}
