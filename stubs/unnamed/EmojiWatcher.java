// Stand-in for emoji2 EmojiTextWatcher/EmojiEditTextHelper.
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public class EmojiWatcher implements TextWatcher {
    public Object editText;
    public boolean enabled;
    public InitCallback initCallback;
    public static void applyLoadState(Object p0, Object p1) {}
    public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {}
    /**
     * Empty here; emoji2 processes the changed range into emoji spans.
     */
    public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {}
    public void afterTextChanged(Editable p0) {}
}
