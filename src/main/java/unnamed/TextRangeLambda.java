package unnamed;

public final class TextRangeLambda implements k90 {
    public xk1 selection;
    public final int kind;

    public TextRangeLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object o(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                qk1 layout = (qk1) obj;
                boolean booleanValue = (Boolean) obj2;
                int intValue = (Integer) obj3;
                ((Boolean) obj4).getClass();
                // When crossed is true, the direction of the range is reversed.
                boolean crossed = this.selection.c;
                // Spans from the offset to one end of the text. For example, with length 10 and
                // offset 4, the result is c(4, 10), or c(4, 0) when crossed.
                if (booleanValue) {
                    if (crossed) {
                        return layout.c(intValue, 0);
                    }
                    return layout.c(intValue, layout.f.a.a.e.length());
                }
                if (crossed) {
                    return layout.c(layout.f.a.a.e.length(), intValue);
                }
                return layout.c(0, intValue);
            }
            default: {
                ez0 source = (ez0) obj;
                boolean isStart = (Boolean) obj2;
                ((Integer) obj3).getClass();
                boolean booleanValue = (Boolean) obj4;
                xk1 bounds = source.d();
                xk1 result = null;
                // Returns null when the source reports no bounds.
                if (bounds != null) {
                    wk1 end = bounds.b;
                    wk1 start = bounds.a;
                    // The selection's start is kept. The flag picks which end of bounds is used
                    // and is passed on to the new range.
                    if (isStart) {
                        wk1 selectionStart = this.selection.a;
                        result = booleanValue ? new xk1(selectionStart, start, true) : new xk1(selectionStart, end, false);
                    } else {
                        // The selection's end is kept. The flag picks either bounds' end with true
                        // or its start with false.
                        wk1 selectionEnd = this.selection.b;
                        result = booleanValue ? new xk1(end, selectionEnd, true) : new xk1(start, selectionEnd, false);
                    }
                }
                return result;
            }
        }
    }
}
