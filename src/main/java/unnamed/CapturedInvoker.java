/*
 * Replays one StyleResolver.renderContent call from the values captured in its fields and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class CapturedInvoker implements RecordKey {
    public Action scope;
    public ElementModifier placeable;
    public float offsetX;
    public float offsetY;
    public float size;
    public ComposableLambda alignment;
    public long time;
    public int flags;
    public boolean enabled;
    public int count;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposableLambda lambda = alignment;

        Action disabled = scope;
        ElementModifier labelToggle = placeable;
        float sizeProgress = offsetX;
        float average = offsetY;
        float scale = size;
        long currentTime = time;
        boolean isEnabled = enabled;

        ComposeComposer composer = (ComposeComposer) composerArg;

        // The lowest bit is forced on before updateChangedFlags, e.g. flags 6 becomes 7;
        // changedArg itself is never read.
        int newFlags = ChangedFlags.updateChangedFlags(this.flags | 1);

        StyleResolver.renderContent(disabled, labelToggle, isEnabled, currentTime, sizeProgress, average, scale, lambda, composer, newFlags, count);

        return UnitValue.INSTANCE;
    }
}
