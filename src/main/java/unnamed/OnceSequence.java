package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence implements SequenceBase {
    public AtomicReference source;

    @Override
    public final Iterator iterator() {
        // Swap the field with null in a thread-safe way, and get the old value.
        SequenceBase sequence = (SequenceBase) source.getAndSet(null);
        // Only the first call, from any thread, gets the source. Every later call reports an
        // error.
        if (sequence != null) {
            return sequence.iterator();
        } else {
            ErrorReporter.illegalState("This sequence can be consumed only once.");
            return null;
        }
    }
}
