// Stand-in for Compose toggleable/clickable modifier (plain: no input handling).
package unnamed;

public final class ModifierRoot {
    public static UiModifier clickable(Object modifier, boolean value, ValueAction onValueChange) {
        return new UiModifier();
    }
}
