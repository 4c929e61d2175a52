// Stand-in for AppCompat ListPopupWindow.
package unnamed;

public class PopupHost {
}
