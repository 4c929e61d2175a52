// Stand-in for AndroidX ViewCompat autofill id wrapper.
package unnamed;

import android.view.View;
import android.view.autofill.AutofillId;

public class ViewAutofillInfo {
    public AutofillId autofillId;

    public static ViewAutofillInfo of(View view) {
        ViewAutofillInfo info = new ViewAutofillInfo();
        // Needs API 26; ViewCompat returns null below it.
        info.autofillId = view.getAutofillId();
        return info;
    }
}
