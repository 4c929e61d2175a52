/*
 * After the normal RatingBar measure pass, a star bitmap held in state.state replaces the measured
 * width with the bitmap width times the star count, resolved against the width spec. The height
 * from the normal pass stays; with no bitmap the normal result is kept.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

// RatingBar whose measured width follows the star bitmap width times the star count.
public final class StarRatingBar extends RatingBar {

    public StarRatingBar(Context context, AttributeSet attrs, int themeStyle) {
        super(context, attrs, themeStyle);

    }

    /**
     * Must be set before the first measure pass, since onMeasure reads state.state without a null
     * check.
     */
    public TabStateHolder state;

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Bitmap starBitmap = (Bitmap) state.state;
        if (starBitmap != null) {
            int starWidth = starBitmap.getWidth();
            int stars = this.getNumStars();
            // A 24-pixel bitmap and 5 stars ask for 120. resolveSizeAndState then honours an
            // EXACTLY spec and caps the value under an AT_MOST spec.
            int width = View.resolveSizeAndState(starWidth * stars, widthMeasureSpec, 0);
            int height = this.getMeasuredHeight();
            this.setMeasuredDimension(width, height);
        }
    }
}
