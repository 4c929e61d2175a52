/*
 * Composition callback that calls owner.textField with the stored fields and the Composer passed
 * as the first argument. flags gets bit 1 set before updateChangedFlags, and the second argument
 * is ignored.
 */
package unnamed;

public final class TextFieldUpdater implements RecordKey {
    public AppListView owner;
    public String text;
    public String hint;
    public int maxLength;
    public boolean enabled;
    public Action onChange;
    public int flags;
    public int imeAction;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        owner.textField(this.text, this.hint, this.maxLength, this.enabled, onChange, (Composer) obj, ComposeHelpers.updateChangedFlags(flags | 1), this.imeAction);
        return UnitValue.INSTANCE;
    }
}
