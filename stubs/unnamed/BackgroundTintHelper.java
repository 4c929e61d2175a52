// Stand-in for AppCompat AppCompatBackgroundHelper.
package unnamed;

import android.content.res.ColorStateList;
import android.util.AttributeSet;

/**
 * Tint calls do nothing and getters give null, unlike AppCompat.
 */
public class BackgroundTintHelper {
    public BackgroundTintHelper(TintRadioButton p0) {}
    public void loadFromAttributes(AttributeSet p0, int p1) {}
    public void applyTint() {}
    public ColorStateList getTintList() { return null; }
    public android.graphics.PorterDuff.Mode getTintMode() { return null; }
    public void onSetBackgroundDrawable() {}
    public void onSetBackgroundResource(int p0) {}
    public void setTintList(ColorStateList p0) {}
    public void setTintMode(android.graphics.PorterDuff.Mode p0) {}
}
