// Stand-in for AppCompat AppCompatResources.getDrawable.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ResourceUtils {
    /**
     * Goes straight to Context.getDrawable, without the compat loading that AppCompatResources
     * adds.
     */
    public static Drawable getDrawable(Context context, int resId) { return context.getDrawable(resId); }
}
