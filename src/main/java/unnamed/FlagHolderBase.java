/*
 * Keeps bit flags in one AtomicFlags word that threads can test and set without locks.
 */
package unnamed;

public abstract class FlagHolderBase implements FlagHolder {

    public final AtomicFlags flags = new AtomicFlags(0);

    public final boolean hasFlag(int flag) {
        return (flags.get() & flag) != 0;
    }

    public final void addFlag(int flag) {
        int current;
        do {
            current = flags.get();
            // Returns early when the bit is already present, so a repeat call does no write;
            // otherwise it retries compareAndSet until its OR lands.
            if ((current & flag) != 0) return;
        } while (!flags.compareAndSet(current, current | flag));
    }
}
