package unnamed;

/**
 * Effects kept in a composition slot: the dialog input's launched effect moves focus to its
 * requester. The same class also holds Compose's DisposableEffect (the Function1 ctor).
 */
public final class EffectBlock implements RecordKey {
    private final Requester requester;

    public EffectBlock(FloatMapper effect) {
        this.requester = null;
    }

    public EffectBlock(Requester requester, Object continuation, int kind) {
        this.requester = requester;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        requester.requestFocus();
        return UnitValue.INSTANCE;
    }
}
