// Stand-in for Compose ParagraphIntrinsics.
package unnamed;

public interface TextIntrinsics {
    float getMinIntrinsicWidth();

    float getMaxIntrinsicWidth();

    boolean hasStaleFonts();
}
