package unnamed;

public final class AlphaScaleDrawer implements FloatMapper {
    public MutableBooleanState alpha;
    public long size;

    @Override
    public final Object invoke(Object glslContext) {
        DrawScope drawScope = (DrawScope) glslContext;
        MutableBooleanState mutableBooleanState = this.alpha;
        float fO = 1.0f;
        if (mutableBooleanState != null) {
            // Clamps the factor to 0..1. A missing state leaves it at 1.0.
            fO = ConfigAckHelper.coerceIn(((Number) mutableBooleanState.getValue()).floatValue(), 0.0f, 1.0f);
        }
        long j = this.size;
        // The value unpacked from size is scaled and repacked into size. A factor of 0.5 halves
        // it.
        DrawScope.drawRectDefaults(0.0F, 126, ColorValue.pack(j, ColorValue.unpack(j) * fO), 0L, drawScope);
        return UnitValue.INSTANCE;
    }
}
