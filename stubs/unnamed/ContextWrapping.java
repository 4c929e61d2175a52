// Stand-in for AppCompat TintContextWrapper.
package unnamed;

import android.content.Context;

public class ContextWrapping {
    public static Context wrap(Context p0) { return p0; }
}
