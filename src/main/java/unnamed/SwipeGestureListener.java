/*
 * Turns fling gestures into swipe callbacks along one configured axis, reading the orientation,
 * scrolling flag and listener from the shared GestureState. The other gesture callbacks do
 * nothing, and those that return a boolean report the event as consumed.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SwipeGestureListener implements GestureDetector.OnGestureListener {
   public GestureState config;

   @Override
   public final boolean onDown(MotionEvent e) {
      return true;
   }

   @Override
   public final boolean onFling(MotionEvent startEvent, MotionEvent endEvent, float velocityX, float velocityY) {
      GestureState state = this.config;
      SwipeCallback listener = state.listener;
      // Flings are ignored while the state marks a scroll in progress.
      if (!state.scrolling) {
         // 1 = horizontal swipes, 2 = vertical swipes
         int orientation = state.orientation;
         if (orientation == 1) {
            // Only a fling whose horizontal speed dominates counts; e.g. velocityX -800 with
            // velocityY 200 gives direction 2, while velocityX 300 with velocityY 500 sends no
            // callback.
            if (Math.abs(velocityX) > Math.abs(velocityY)) {
               int direction = velocityX > 0.0F ? 1 : 2;
               listener.onSwipe(SwipeDirection.of(direction));
               return true;
            }
         } else if (orientation == 2) {
            // Same test on the vertical axis: positive velocityY maps to 1, negative to 2.
            if (Math.abs(velocityY) > Math.abs(velocityX)) {
               int direction = velocityY > 0.0F ? 1 : 2;
               listener.onSwipe(SwipeDirection.of(direction));
            }
         }
      }
      // Any other orientation sends nothing, yet the fling is still reported as consumed.
      return true;
   }

   @Override
   public final void onLongPress(MotionEvent e) {
   }

   @Override
   public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      return true;
   }

   @Override
   public final void onShowPress(MotionEvent e) {
   }

   @Override
   public final boolean onSingleTapUp(MotionEvent e) {
      return true;
   }
}
