// Stand-in for Compose MultiParagraph (the layout inputs it was built with).
package unnamed;

import java.util.List;

public class LayoutParams {
    public final WritingDirection layoutDirection;
    public final long constraints;

    public LayoutParams(AnnotatedText text, ResourceLoader loader, List placeholders, int maxLines, boolean softWrap,
            int overflow, DensityInfo density, WritingDirection layoutDirection, TextStyleSpec style, long constraints) {
        this.layoutDirection = layoutDirection;
        this.constraints = constraints;
    }
}
