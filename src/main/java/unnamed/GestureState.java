/*
 * Plain holder of gesture-tracking fields, with no methods.
 */
package unnamed;

import android.view.GestureDetector;

public final class GestureState {

	public int activePointerId;
	public GestureDetector detector;
	public boolean scrolling;
	public int orientation;
	public SwipeCallback listener;

}
