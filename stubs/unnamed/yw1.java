// Stand-in for Compose merged singletons: ViewCompositionStrategy, Composer.Empty, image.
package unnamed;

import android.graphics.drawable.Drawable;

public class yw1 {
    public static final yw1 e = new yw1();
    public static final yw1 j = new yw1();

    public void l(Drawable drawable, aa0 composer, int changed) {
    }
}
