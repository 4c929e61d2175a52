/*
 * Deferred switch row: invoke forwards the fields captured here to ui.switchRow. It uses flags
 * from ComposeSupport.updateFlags(196663) instead of changedArg, which is ignored.
 */
package unnamed;

public final class LabeledContent implements RecordKey {
    public UiKit ui;
    public String title;
    public String summary;
    public boolean checked;
    public FloatMapper onChange;
    public boolean enabled;
    public int defaults;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        int flags = ComposeSupport.updateFlags(196663);
        this.ui.switchRow(this.title, this.summary, this.checked, this.onChange, this.enabled, composer, flags, this.defaults);
        return UnitValue.INSTANCE;
    }
}
