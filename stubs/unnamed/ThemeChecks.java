// Stand-in for AppCompat ThemeUtils.checkAppCompatTheme.
package unnamed;

import android.content.Context;

public class ThemeChecks {
    public static void check(TintRadioButton p0, Context p1) { }
}
