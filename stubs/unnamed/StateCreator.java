// Stand-in for Parcelable.Creator for library SavedState.
package unnamed;

public class StateCreator {
}
