// Stand-in for Compose mutableStateOf (SnapshotStateKt).
package unnamed;

public class SnapshotStates {
    public static MutableValue mutableStateOf(Object value) {
        return new MutableValue(value);
    }
}
