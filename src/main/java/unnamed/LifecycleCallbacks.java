/*
 * Callback contract with three no-argument hooks for start, stop and release.
 */
package unnamed;

public interface LifecycleCallbacks {
    void onStart();

    void onStop();

    void onRelease();
}
