// Stand-in for Compose Modifier.alpha (plain: nothing is drawn).
package unnamed;

public final class GraphicsModifiers {
    public static ElementModifier alpha(ElementModifier modifier, float alpha) {
        return modifier;
    }
}
