// Stand-in for Compose RequestDisallowInterceptTouchEvent.
package unnamed;

public class TouchRequestHandler {
}
