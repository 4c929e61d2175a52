/*
 * Parcelable key wrapping a single int index. Two keys are equal exactly when their indexes match,
 * and the hash is the index's own hash, so the key behaves consistently in maps and sets.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DefaultLazyKey implements Parcelable {
    public static final Parcelable.Creator<DefaultLazyKey> CREATOR = new ParcelableCreator(5);

    public final int index;

    public DefaultLazyKey(int index) {
        this.index = index;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DefaultLazyKey) && this.index == ((DefaultLazyKey) obj).index;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    public final String toString() {
        return StringFormat.wrapInt("DefaultLazyKey(index=", ")", this.index);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The index is the only state, so this single int is the whole parcel form.
        parcel.writeInt(this.index);
    }
}
