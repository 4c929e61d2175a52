// Stand-in for Compose MultiParagraphIntrinsics' lazy min (kind 0) / max (kind 1) width lambda.
package unnamed;

import java.util.ArrayList;

/**
 * Returns the largest paragraph width in owner.extra, or 0 when that list is empty.
 */
public final class IntrinsicWidthInitializer implements Action {
    public final int kind;
    public ShizukuLayoutHelper owner;

    public IntrinsicWidthInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        float width = 0f;
        for (Object item : (ArrayList) owner.extra) {
            TextIntrinsicsImpl in = ((ParagraphSlice) item).intrinsics;
            width = Math.max(width, kind == 0 ? in.getMinIntrinsicWidth() : in.getMaxIntrinsicWidth());
        }
        return width;
    }
}
