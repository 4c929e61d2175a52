// Stand-in for Kotlin LazyKt.lazy(mode, initializer).
package unnamed;

public final class LazyFactory {
    public static LazyValue lazy(LazyMode mode, Action initializer) {
        return Lazies.of(initializer);
    }
}
