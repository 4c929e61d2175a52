// Stand-in for Compose PopupLayout.
package unnamed;

public class OverlayView {
}
