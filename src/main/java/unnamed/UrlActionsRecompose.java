/*
 * Re-runs TagManager.UrlActionsSection for the captured target type and id whenever Compose
 * recomposes this block.
 */
package unnamed;

/** Recompose block of TagManager.UrlActionsSection. */
public final class UrlActionsRecompose implements RecordKey {
    public TagManager host;
    public String targetType;
    public String targetId;
    public int changed;

    public UrlActionsRecompose(int kind) {
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Only changed is used, with bit 1 forced; the flags argument passed in is ignored.
        host.UrlActionsSection(targetType, targetId, (ComposeComposer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
