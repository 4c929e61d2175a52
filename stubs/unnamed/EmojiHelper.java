// Stand-in for AppCompat AppCompatEmojiTextHelper.
package unnamed;

import android.util.AttributeSet;

public class EmojiHelper {
    /**
     * Empty here: no attributes are read, unlike AppCompat.
     */
    public void loadFromAttributes(AttributeSet p0, int p1) {}
    public EmojiHelper(TintRadioButton p0) {}
    public void setAllCaps(boolean p0) {}
    public void setEnabled(boolean p0) {}
    public HelperHolder helper;
}
