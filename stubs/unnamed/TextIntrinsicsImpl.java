// Stand-in for Compose AndroidParagraphIntrinsics.
package unnamed;

public class TextIntrinsicsImpl {
    public boolean hasStaleFonts() { return false; }
    public Object getMinIntrinsicWidth() { return null; }
    public Object getMaxIntrinsicWidth() { return null; }
}
