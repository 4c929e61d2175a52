package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupTouchListener implements View.OnTouchListener {
    public PopupHost host;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        final PopupHost h=host;
        final ResizeRunnable d = h.resizeRunnable;
        final Handler handler = h.handler;
        final PopupWindow popup = h.popup;

        int eventAction = event.getAction();
        int x = (int)event.getX(), y = (int)event.getY();

        // A press inside the popup's bounds schedules the resize d after 250 ms. Releasing the press
        // sooner cancels it, so only a hold that lasts runs d.
        if (eventAction == MotionEvent.ACTION_DOWN && popup != null && popup.isShowing() &&
                x >= 0 && x < popup.getWidth() && y >= 0 && y < popup.getHeight()) {
            handler.postDelayed(d, 250);
        } else if (eventAction == MotionEvent.ACTION_UP) {
            handler.removeCallbacks(d);
        }

        // Returning false leaves the event to the view's own handling.
        return false;
    }
}
