package unnamed;

import android.view.DisplayCutout;

/**
 * Wraps a platform DisplayCutout with value semantics: equality and hash code both delegate to the
 * wrapped cutout, and toString prints it inside a DisplayCutoutCompat label.
 */
public final class CutoutWrapper {
    public DisplayCutout cutout;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class<?> otherClass = obj.getClass();
        Class ownClass = CutoutWrapper.class;
        // Only another CutoutWrapper can compare equal.
        if (ownClass != otherClass) {
            return false;
        }
        return this.cutout.equals(((CutoutWrapper) obj).cutout);
    }

    @Override
    public final int hashCode() {
        return this.cutout.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + this.cutout + "}";
    }
}
