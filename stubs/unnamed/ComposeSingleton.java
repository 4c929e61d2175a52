// Stand-in for several Compose singletons in one class: ViewCompositionStrategy, Composer.Empty, image.
package unnamed;

import android.graphics.drawable.Drawable;

public class ComposeSingleton {
    public static final ComposeSingleton e = new ComposeSingleton();
    public static final ComposeSingleton j = new ComposeSingleton();

    public void l(Drawable drawable, ComposerImpl composer, int changed) {
    }
}
