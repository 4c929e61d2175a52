/*
 * Draw callback that fills through CanvasDrawScope.R with the packed color in progress, its alpha
 * scaled by drawState.g() and by the scale provider's current value.
 */
package unnamed;

public final class ProgressDrawer implements Function1 {
    public long progress;
    public FloatValueState drawState;
    public ValueProvider scale;

    @Override
    public final Object i(Object obj) {
        long j = this.progress;
        FloatValueState state = this.drawState;
        ValueProvider scaleProvider = this.scale;
        CanvasDrawScope drawScope = (CanvasDrawScope) obj;
        drawScope.getClass();
        // The final alpha is Color.e(j) × state.g() × scale. For example, 0.5 × 0.8 × 1.0 = 0.4.
        float alpha = Color.e(j);
        float scaledAlpha = state.g() * alpha;
        // scale.d() is read afresh on each call.
        CanvasDrawScope.R(0.0f, 126, Color.c(j, ((Number) scaleProvider.d()).floatValue() * scaledAlpha), 0L, drawScope);
        return UnitValue.INSTANCE;
    }
}
