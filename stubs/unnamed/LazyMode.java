// Stand-in for Kotlin LazyThreadSafetyMode.
package unnamed;

public enum LazyMode {
    NONE
}
