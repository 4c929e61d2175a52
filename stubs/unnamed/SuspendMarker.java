// Stand-in for Kotlin CoroutineSingletons.
package unnamed;

public enum SuspendMarker {
    COROUTINE_SUSPENDED;
}
