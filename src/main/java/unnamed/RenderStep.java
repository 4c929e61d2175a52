/*
 * Re-runs the renderer's render call with the activity, label, size and defaults captured in its
 * fields, using the composer passed to invoke.
 */
package unnamed;

import io.github.quadarex.lightfreeze.ui.MainActivity;

public final class RenderStep implements RecordKey {
    public DialogButtons renderer;
    public MainActivity activity;
    public String label;
    public float size;
    public int changed;
    public int defaults;

    @Override
    public final Object invoke(Object composer, Object flags) {
        ComposeComposer composeComposer = (ComposeComposer) composer;
        ((Integer) flags).getClass();
        // The incoming flags are only null-checked and otherwise ignored. The stored changed mask,
        // with its lowest bit set, goes through ChangedFlags.updateChanged instead.
        this.renderer.render(this.activity, this.label, this.size, composeComposer, ChangedFlags.updateChanged(this.changed | 1), this.defaults);
        return UnitValue.INSTANCE;
    }
}
