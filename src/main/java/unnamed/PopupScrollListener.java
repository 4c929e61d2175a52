/*
 * Listens to a popup's list and reacts only to scroll-state changes. When a touch scroll starts,
 * it cancels the host's pending resize runnable on the handler and runs it at once.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {
   public PopupHost host;

   @Override
   public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
   }

   @Override
   public final void onScrollStateChanged(AbsListView view, int scrollState) {
      PopupHost owner = this.host;
      ResizeRunnable resizeRunnable = owner.resizeRunnable;
      PopupWindow popup = owner.popup;
      // State 1 is AbsListView.SCROLL_STATE_TOUCH_SCROLL; input method mode 2 is
      // PopupWindow.INPUT_METHOD_NOT_NEEDED, in which case nothing is resized.
      if(scrollState == 1) {
         if(popup.getInputMethodMode() == 2) {
            return;
         }

         if(popup.getContentView() != null) {
            // Removing the queued copy first keeps the resize from running twice.
            owner.handler.removeCallbacks(resizeRunnable);
            resizeRunnable.run();
         }
      }
   }
}
