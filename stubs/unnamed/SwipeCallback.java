// Stand-in for library swipe gesture listener (onSwipe).
package unnamed;

public class SwipeCallback {
    public void onSwipe(Object p0) { }
}
