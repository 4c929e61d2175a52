// Stand-in for Compose ComposeView: a plain Android view that keeps its content.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class ComposeView extends FrameLayout {
    public MutableValue m;
    public ComposableLambda content;

    public ComposeView(Context context) {
        super(context);
    }

    public void setViewCompositionStrategy(ComposeSingleton strategy) {
    }

    public void setContent(ComposableLambda content) {
        this.content = content;
    }
}
