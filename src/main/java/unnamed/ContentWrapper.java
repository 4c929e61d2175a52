/*
 * Composable lambda body that forwards its captured fields, with the given composer and a fixed
 * changed-flag value, to UiSupport.renderItem. The incoming changed argument is only checked for
 * null and is otherwise ignored.
 */
package unnamed;

public final class ContentWrapper implements RecordKey {
    public UiSupport button;
    public MutableBooleanState check;
    public boolean checked;
    public ItemContent content;
    public boolean enabled;
    public ItemShape shape;
    public boolean showHint;
    public RecordKey textValue;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        ((Integer) changedArg).getClass();
        this.button.renderItem(this.check, this.shape, this.content, this.enabled, this.checked, this.showHint, this.textValue, composer, ChangedFlags.update(27655));
        return UnitValue.INSTANCE;
    }
}
