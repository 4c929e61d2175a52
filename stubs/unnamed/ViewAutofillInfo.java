// Stand-in for a Compose/Kotlin library helper (ViewAutofillInfo).
package unnamed;

import android.view.View;

public class ViewAutofillInfo {
    public static Object of(View p0) { return null; }
}
