// Stand-in for Compose materializeModifier and verticalScroll (plain: modifiers pass through).
package unnamed;

public final class ModifierFactory {
    public static UiModifier materialize(Object composer, UiModifier modifier) {
        return modifier;
    }

    public static UiModifier scrollable(UiModifier modifier, Object scrollState) {
        return modifier;
    }

    public static Object rememberScroll(Object composer) {
        return null;
    }
}
