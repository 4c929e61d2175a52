// Stand-in for Parcelable.Creator (Compose DefaultLazyKey).
package unnamed;

public class ParcelableCreator {
}
