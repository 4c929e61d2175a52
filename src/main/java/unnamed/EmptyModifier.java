package unnamed;

/**
 * Identity modifier: then returns the other modifier unchanged, and foldIn returns initial without
 * calling the operation.
 */
public final class EmptyModifier implements Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public final Object foldIn(RecordKey operation, Object initial) {
        return initial;
    }

    @Override
    public final boolean any(FloatMapper predicate) {
        // Returns true without ever calling the predicate.
        return true;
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
