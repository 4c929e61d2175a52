// Stand-in for AppCompat AppCompatEditText.
package unnamed;

import android.content.Context;
import android.widget.EditText;

/**
 * A plain EditText subclass, without AppCompat's background tint handling.
 */
public class EditableTextView extends EditText {
    public EditableTextView(Context p0) { super(p0); }
}
