// Stand-in for AppCompat ListPopupWindow resize/dismiss runnable (renamed DismissRunnable).
package unnamed;

public class DismissRunnable implements Runnable {
    public void run() {}
}
