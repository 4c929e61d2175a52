// Stand-in for AndroidX customview AbstractSavedState.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Nothing checks superState for null here, unlike AndroidX.
 */
public abstract class AbstractSavedState implements Parcelable {
    public static final AbstractSavedState EMPTY_STATE = new AbstractSavedState() {};
    public Parcelable superState;
    public int describeContents() { return 0; }
    public void writeToParcel(Parcel p0, int p1) { p0.writeParcelable(superState, p1); }
}
