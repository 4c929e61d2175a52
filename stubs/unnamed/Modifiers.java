// Stand-in for Compose Modifier companion, padding, composed and currentValueOf (plain).
package unnamed;

public final class Modifiers {
    public static final BaseModifier NONE = new BaseModifier();
    public static final UiModifier EMPTY = new UiModifier();

    public static UiModifier applyScope(Object modifier, Object scope) {
        return new UiModifier();
    }

    /**
     * Ignores the modifier and both paddings and returns a fresh modifier, where Compose padding
     * chains a padding element onto the modifier.
     */
    public static UiModifier padding(Object modifier, float horizontal, float vertical) {
        return new UiModifier();
    }

    public static Modifier composedWith(Modifier modifier, FloatMapper factory) {
        return modifier;
    }

    public static Object currentValue(Object node, LocalKey key) {
        return null;
    }
}
