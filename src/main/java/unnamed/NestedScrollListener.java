/*
 * Nested-scroll parent callback that also receives a consumed array from the scroll.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public interface NestedScrollListener extends NestedScrollParent {

    void onNestedScroll(NestedScrollView nestedScrollView, int x, int y, int oldX, int oldY, int mode, int[] consumed);
}
