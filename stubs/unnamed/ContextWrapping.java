// Stand-in for AppCompat TintContextWrapper (renamed ContextWrapping).
package unnamed;

import android.content.Context;

public class ContextWrapping {
    public static void wrap(Context p0) {}
}
