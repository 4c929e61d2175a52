/*
 * Computes selection ranges for a dragged handle. Kind 0 builds a text range from a
 * TextLayoutResult, and any other kind builds a Selection from a Selectable's bounds. In each
 * branch, one argument is only cast or null-checked.
 */
package unnamed;

public final class TextRangeLambda implements FourArgFunction {
    public Selection selection;
    public final int kind;

    public TextRangeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object o(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                TextLayoutResult layout = (TextLayoutResult) obj;
                boolean isStart = (Boolean) obj2;
                int offset = (Integer) obj3;
                ((Boolean) obj4).getClass();
                // Crossed flips which end the offset pairs with. Example with a 10-character text
                // and offset 4: the start handle gives c(4, 10), or c(4, 0) when crossed; the end
                // handle gives c(0, 4), or c(10, 4) when crossed.
                boolean crossed = this.selection.c;
                if (isStart) {
                    if (crossed) {
                        return layout.c(offset, 0);
                    }
                    return layout.c(offset, layout.f.a.a.e.length());
                }
                if (crossed) {
                    return layout.c(layout.f.a.a.e.length(), offset);
                }
                return layout.c(0, offset);
            }
            default: {
                Selectable source = (Selectable) obj;
                boolean isStart = (Boolean) obj2;
                ((Integer) obj3).getClass();
                boolean handlesCrossed = (Boolean) obj4;
                Selection bounds = source.d();
                Selection result = null;
                // A Selectable whose d returns null yields null. The moved handle keeps
                // this.selection's anchor on its side, a for start and b for end. The other side
                // takes the bounds' start or end, and the crossed flag is copied into the result.
                if (bounds != null) {
                    SelectionAnchor end = bounds.b;
                    SelectionAnchor start = bounds.a;
                    if (isStart) {
                        SelectionAnchor selectionStart = this.selection.a;
                        result = handlesCrossed ? new Selection(selectionStart, start, true) : new Selection(selectionStart, end, false);
                    } else {
                        SelectionAnchor selectionEnd = this.selection.b;
                        result = handlesCrossed ? new Selection(end, selectionEnd, true) : new Selection(start, selectionEnd, false);
                    }
                }
                return result;
            }
        }
    }
}
