package unnamed;

public final class AlphaScaleDrawer implements FloatMapper {
    public MutableBooleanState alpha;
    public long color;

    @Override
    public final Object invoke(Object scopeArg) {
        DrawScope drawScope = (DrawScope) scopeArg;
        MutableBooleanState alphaState = this.alpha;
        float factor = 1.0f;
        if (alphaState != null) {
            // Clamps the factor to 0..1. A missing state leaves it at 1.0.
            factor = ConfigAckHelper.coerceIn(((Number) alphaState.getValue()).floatValue(), 0.0f, 1.0f);
        }
        long color = this.color;
        // The alpha unpacked from color is scaled and repacked into color. A factor of 0.5 halves
        // it.
        DrawScope.drawRectDefaults(0.0F, 126, ColorValue.pack(color, ColorValue.unpack(color) * factor), 0L, drawScope);
        return UnitValue.INSTANCE;
    }
}
