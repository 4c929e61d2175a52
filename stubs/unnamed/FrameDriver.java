// Stand-in for Compose foundation AndroidPrefetchScheduler (frameIntervalNanos).
package unnamed;

import android.view.View;
import java.util.PriorityQueue;

public class FrameDriver implements View.OnAttachStateChangeListener {
    public Object view;
    public PriorityQueue tasks;
    public Object choreographer;
    public Object frameCallback;
    public Object attached;
    public static long frameIntervalNanos;
    /**
     * Empty here; the real scheduler tracks attachment and stops frame callbacks on detach.
     */
    public void onViewAttachedToWindow(View p0) {}
    public void onViewDetachedFromWindow(View p0) {}
}
