// Stand-in for Compose PointerInteropFilter onTouchEvent.
package unnamed;

public class TouchEventCallback {
}
