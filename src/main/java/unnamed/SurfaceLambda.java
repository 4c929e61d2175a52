/*
 * Composable lambda that forwards its nine captured surface settings to KotlinHelpers.surface,
 * always with withChangedFlags(1), and returns the unit value.
 */
package unnamed;

public final class SurfaceLambda implements Lambda2 {
    public Action onClick;
    public ElementModifier modifier;
    public boolean enabled;
    public ShapeSpec shape;
    public long color;
    public long contentColor;
    public float elevation;
    public BorderSpec border;
    public ComposableContent content;

    @Override
    public final Object invoke(Object first, Object second) {
        Action onClick = this.onClick;
        ElementModifier modifier = this.modifier;
        boolean enabled = this.enabled;
        ShapeSpec shape = this.shape;
        long color = this.color;
        long contentColor = this.contentColor;
        float elevation = this.elevation;
        BorderSpec border = this.border;
        ComposableContent content = this.content;
        ComposeComposer composer = (ComposeComposer) first;
        ((Integer) second).getClass();
        KotlinHelpers.surface(onClick, modifier, enabled, shape, color, contentColor, elevation, border, content, composer, EndCaps.withChangedFlags(1));
        return UnitValue.INSTANCE;
    }
}
