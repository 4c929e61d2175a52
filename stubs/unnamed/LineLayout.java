// Stand-in for Compose text TextLayout (lines read from the platform Layout it wraps).
package unnamed;

import android.text.Layout;

public class LineLayout {
    public Layout layout;

    public int lineForOffset(int offset) {
        return layout.getLineForOffset(offset);
    }

    public int lineEnd(int line) {
        return layout.getLineEnd(line);
    }

    public float lineTop(int line) {
        return layout.getLineTop(line);
    }

    public float lineBottom(int line) {
        return layout.getLineBottom(line);
    }
}
