// Stand-in for AppCompat DropDownListView.
package unnamed;

import android.R;
import android.content.Context;
import android.widget.ListView;

public class DropDownList extends ListView {
    /**
     * p1 is ignored here, while AppCompat keeps it as the hijack-focus flag.
     */
    public DropDownList(Context p0, boolean p1) { super(p0, null, android.R.attr.dropDownListViewStyle); }
}
