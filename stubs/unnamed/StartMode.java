// Stand-in for coroutines CoroutineStart.
package unnamed;

public enum StartMode {
    DEFAULT;
}
