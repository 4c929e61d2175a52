// Stand-in for Compose materializeModifier (plain: the modifier passes through).
package unnamed;

public final class ModifierSupport {
    public static UiModifier materialize(Object composer, Object modifier) {
        return modifier instanceof UiModifier ? (UiModifier) modifier : new UiModifier();
    }
}
