/*
 * Re-runs TagManager.UrlPermissionSection on recomposition.
 */
package unnamed;

/** Recompose block of TagManager.UrlPermissionSection. */
public final class UrlPermissionRecompose implements RecordKey {
    public TagManager host;

    public UrlPermissionRecompose(int kind) {
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // This block captures no changed value, so the flags are always updateChangedFlags(1),
        // passed before the composer.
        host.UrlPermissionSection(ComposerUtils.updateChangedFlags(1), (ComposeComposer) composer);
        return UnitValue.INSTANCE;
    }
}
