// Stand-in for Kotlin LazyKt.lazy(initializer).
package unnamed;

public final class Lazies {
    public static LazyValue of(Action initializer) {
        Object[] box = {null, null};
        return () -> {
            // Locks on every read, while Kotlin's lazy skips the lock once initialized.
            synchronized (box) {
                if (box[1] == null) {
                    box[0] = initializer.invoke();
                    box[1] = Boolean.TRUE;
                }
                return box[0];
            }
        };
    }
}
