package unnamed;

/**
 * Every kind runs target.invoke() and returns Unit, so kind does not change behavior.
 */
public final class KindedTask implements Action {
    public final int kind;
    public Action target;

    public KindedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:{
                target.invoke();
                return UnitValue.INSTANCE;
            }

            default: {
                target.invoke();
                return UnitValue.INSTANCE;
            }
        }
    }
}
