// Stand-in for a Compose/Kotlin library helper (SharedState).
package unnamed;

public class SharedState {
    public static AtomicRef instances;
}
