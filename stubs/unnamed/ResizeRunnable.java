// Stand-in for AppCompat ListPopupWindow ResizePopupRunnable.
package unnamed;

public class ResizeRunnable implements Runnable {
    public void run() {}
}
