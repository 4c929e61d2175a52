package unnamed;

public final class ProgressDrawer implements e90 {
    public long progress;
    public n71 drawState;
    public da scale;

    @Override
    public final Object i(Object obj) {
        long j = this.progress;
        n71 state = this.drawState;
        da scaleProvider = this.scale;
        lz drawScope = (lz) obj;
        drawScope.getClass();
        // The final alpha is km.e(j) × state.g() × scale. For example, 0.5 × 0.8 × 1.0 = 0.4.
        float alpha = km.e(j);
        float scaledAlpha = state.g() * alpha;
        lz.R(0.0f, 126, km.c(j, ((Number) scaleProvider.d()).floatValue() * scaledAlpha), 0L, drawScope);
        return UnitValue.INSTANCE;
    }
}
