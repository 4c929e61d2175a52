// Stand-in for AppCompat AppCompatCompoundButtonHelper.
package unnamed;

import android.content.res.ColorStateList;
import android.util.AttributeSet;

/**
 * Loading and applying tint do nothing, unlike AppCompat.
 */
public class ButtonTintHelper {
    public ButtonTintHelper(TintRadioButton p0) {}
    public void loadFromAttributes(AttributeSet p0, int p1) {}
    public ColorStateList tintList;
    public android.graphics.PorterDuff.Mode tintMode;
    public boolean skipNextApply;
    public void applyButtonTint() {}
    public Object hasTintList;
    public Object hasTintMode;
}
