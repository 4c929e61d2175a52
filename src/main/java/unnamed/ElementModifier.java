/*
 * Modifier contract: then links this modifier as outer and another as inner in a new combined
 * modifier, and returns this alone when the other is the empty singleton.
 */
package unnamed;

public interface ElementModifier {

    default ElementModifier then(ElementModifier other) {
        if (other == EmptyModifier.INSTANCE) return this;
        else {
            CombinedModifier combined = new CombinedModifier();
            combined.outer = this;
            combined.inner = other;
            java.lang.invoke.VarHandle.storeStoreFence();
            return combined;
        }
    }

    Object fold(RecordKey operation, Object initial);

    boolean matches(FloatMapper predicate);
}
