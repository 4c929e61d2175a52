// Stand-in for a Compose/Kotlin library helper (SnapshotStates).
package unnamed;

public class SnapshotStates {
    public static Object mutableStateOf(Object p0) { return null; }
}
