// Stand-in for library shared registry of live instances.
package unnamed;

public class SharedState {
    public static AtomicRef instances;
}
