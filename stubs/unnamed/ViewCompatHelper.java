// Stand-in for a Compose/Kotlin library helper (ViewCompatHelper).
package unnamed;

import java.util.WeakHashMap;

public class ViewCompatHelper {
    public static WeakHashMap viewRegistry;
    public static FadeAnimation animate(boolean p0) { return null; }
}
