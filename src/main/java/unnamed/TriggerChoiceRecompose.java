/*
 * Re-runs TagManager.TriggerChoiceRow for the captured tag id and mode whenever Compose recomposes
 * this block.
 */
package unnamed;

/** Recompose block of TagManager.TriggerChoiceRow. */
public final class TriggerChoiceRecompose implements RecordKey {
    public TagManager owner;
    public String tagId;
    public int mode;
    public int changed;

    public TriggerChoiceRecompose(int kind) {
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The incoming flags argument is ignored; changed gets bit 1 forced before updating.
        owner.TriggerChoiceRow(tagId, mode, (ComposeComposer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
