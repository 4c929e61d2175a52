// Stand-in for Compose Modifier (the same modifier that ElementModifier names, under Compose's member names).
package unnamed;

public interface Modifier extends ElementModifier {
    Object foldIn(RecordKey operation, Object initial);

    boolean any(FloatMapper predicate);

    Modifier then(Modifier other);

    @Override
    default Object fold(RecordKey operation, Object initial) {
        return foldIn(operation, initial);
    }

    @Override
    default boolean matches(FloatMapper predicate) {
        return any(predicate);
    }
}
