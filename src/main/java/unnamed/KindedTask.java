package unnamed;

/**
 * Every kind runs target.execute() and returns Unit, so kind does not change behavior.
 */
public final class KindedTask implements Action {
    public final int kind;
    public ActionTarget target;

    public KindedTask(int i) {
        kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:{
                target.execute();
                return Unit.INSTANCE;
            }

            default: {
                target.execute();
                return Unit.INSTANCE;
            }
        }
    }
}
