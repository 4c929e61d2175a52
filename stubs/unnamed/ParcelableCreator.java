// Stand-in for the Parcelable.Creator lambda of Compose DefaultLazyKey.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableCreator implements Parcelable.Creator<DefaultLazyKey> {
    public ParcelableCreator(int kind) {}

    public DefaultLazyKey createFromParcel(Parcel in) { return new DefaultLazyKey(in.readInt()); }
    public DefaultLazyKey[] newArray(int n) { return new DefaultLazyKey[n]; }
}
