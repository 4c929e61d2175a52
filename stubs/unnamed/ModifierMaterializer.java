// Stand-in for Compose materializeModifier (plain: the modifier passes through).
package unnamed;

public final class ModifierMaterializer {
    public static ElementModifier materialize(Object composer, ElementModifier modifier) {
        return modifier;
    }
}
