/*
 * Contract for creating a BoundView from a Context and ViewOptions.
 */
package unnamed;

import android.content.Context;

public interface ViewFactory {
    BoundView create(Context context, ViewOptions viewOptions);
}
