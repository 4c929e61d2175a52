// Stand-in for Compose AbstractComposeView (plain: nothing is recomposed).
package unnamed;

import android.content.Context;
import android.view.View;

public class HostView extends View {
    public HostView(Context context) {
        super(context);
    }

    public void refreshContent() {
    }
}
