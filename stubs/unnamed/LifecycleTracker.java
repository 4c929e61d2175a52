// Stand-in for AndroidX Lifecycle.
package unnamed;

public class LifecycleTracker {
}
