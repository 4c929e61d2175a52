// Stand-in for AndroidX customview AbstractSavedState (renamed AbstractSavedState).
package unnamed;

import android.os.Parcel;

public abstract class AbstractSavedState {
    public static Object EMPTY_STATE;
    public void writeToParcel(Parcel p0, int p1) {}
}
