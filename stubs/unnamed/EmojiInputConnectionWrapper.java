// Stand-in for emoji2 EmojiInputConnection.
package unnamed;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

/**
 * No delete override here, unlike emoji2, whose wrapper handles emoji in deleteSurroundingText.
 */
public class EmojiInputConnectionWrapper extends InputConnectionWrapper {
    public Object editText;
    public Object helper;
    public EmojiInputConnectionWrapper(InputConnection p0, boolean p1) { super(p0, p1); }
}
