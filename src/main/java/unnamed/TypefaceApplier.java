/*
 * Applies the stored typeface and text style to the stored TextView when run.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TypefaceApplier implements Runnable {
    public TextView view;
    public Typeface typeface;
    public int textStyle;

    @Override
    public final void run() {
        view.setTypeface(typeface, textStyle);
    }
}
