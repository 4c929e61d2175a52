/*
 * Neutral element for modifier chains: folding hands back the initial value unchanged and then
 * returns the other modifier itself, so prefixing a chain with INSTANCE adds nothing.
 */
package unnamed;

public final class EmptyModifier implements Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public final Object foldIn(RecordKey operation, Object initial) {
        return initial;
    }

    @Override
    public final boolean any(FloatMapper predicate) {
        // No element can match, so the predicate is never called.
        return false;
    }

    @Override
    public final Modifier then(Modifier other) {
        return other;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
