// Stand-in for AppCompat compound button tint helper.
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff.Mode;
import android.util.AttributeSet;

public class TextHelper {
    public TextHelper(TintRadioButton p0) {
    }
    public void loadFromAttributes(AttributeSet p0, int p1) { }
    public void applyCompoundDrawablesTints() { }
    public ColorStateList getCompoundTintList() { return null; }
    public Mode getCompoundTintMode() { return null; }
    /**
     * Setters store nothing, so the getters keep returning null.
     */
    public void setCompoundTintList(ColorStateList p0) { }
    public void setCompoundTintMode(Mode p0) { }
}
