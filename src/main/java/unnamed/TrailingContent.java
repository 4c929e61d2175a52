/*
 * Draws one member row's trailing icon by rendering the entry's package through DialogButtons, or
 * skips the group when Compose reports nothing changed.
 */
package unnamed;

/** Trailing icon of a member editor row: the app's own icon. */
public final class TrailingContent implements RecordKey {
    public AppItem entry;
    public TagManager tagManager;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        int changed = (Integer) changedArg;
        // shouldExecute decides from the low two bits of changed whether to draw, so a skipped
        // pass leaves the earlier icon in place.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            DialogButtons.INSTANCE.render(tagManager.activity, entry.packageName, 40.0f, composer, 3456, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
