/*
 * Parcelable state that adds a position and an enabled flag to the parent state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends AbstractSavedState
{
    public static final Parcelable.Creator<SavedState> CREATOR = new StateCreator(1);
    public int position;
    public boolean enabled;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        Parcelable superState = parcel.readParcelable(classLoader);
        // A null parent state is replaced by EMPTY_STATE.
        this.superState = superState == null ? AbstractSavedState.EMPTY_STATE : superState;
        // Reads in the same order writeToParcel writes: parent state, position, then enabled.
        this.position = parcel.readInt();
        this.enabled = parcel.readInt() != 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.position);
        // Written as 1 or 0; on reading, any nonzero int means true.
        parcel.writeInt(this.enabled ? 1 : 0);
    }

    public SavedState() {}
}
