// Stand-in for AndroidX ViewCompat (view registry, animate).
package unnamed;

import android.view.View;
import java.util.WeakHashMap;

public class ViewCompatHelper {
    public static WeakHashMap viewRegistry;
    public static FadeAnimation animate(View p0) { return null; }
}
