// Stand-in for Compose MultiParagraph (plain: no text is laid out, so it has no lines).
package unnamed;

public class LineMetrics {
    public boolean didExceedMaxLines;
    public float height;
    public int lineCount;

    public int getLineForOffset(int offset) {
        return 0;
    }

    public int getLineForVerticalPosition(int y) {
        return 0;
    }

    public float getLineTop(int line) {
        return 0f;
    }

    public float getLineBottom(int line) {
        return 0f;
    }

    public int getLineEnd(int line, boolean visibleEnd) {
        return 0;
    }

    public Rect cursorRect(int offset) {
        return new Rect(0f, 0f, 0f, 0f);
    }
}
