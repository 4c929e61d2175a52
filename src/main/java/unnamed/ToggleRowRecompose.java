/*
 * Re-runs TagManager.ToggleRow with the captured label, icon, checked state and action when
 * Compose recomposes this block.
 */
package unnamed;

/** Recompose block of TagManager.ToggleRow. */
public final class ToggleRowRecompose implements RecordKey {
    public TagManager owner;
    public String label;
    public int iconRes;
    public boolean checked;
    public Action action;
    public int changed;
    public int defaults;

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Setting bit 1 in changed before updateChangedFlags marks the call as forced; defaults
        // passes through unchanged, and the flags argument is ignored.
        owner.ToggleRow(label, iconRes, checked, action, (ComposeComposer) composer, ComposerUtils.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }
}
