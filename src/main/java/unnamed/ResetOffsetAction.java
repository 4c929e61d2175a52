/*
 * Action that zeroes one offset in OverscrollOffsets once its value is within 1 of zero. Kind 0
 * checks b, then calls g(0) and clears f; any other kind checks d, then calls h(0) and clears g.
 */
package unnamed;

public final class ResetOffsetAction implements Action {
    public OverscrollOffsets offsets;
    public final int kind;

    public ResetOffsetAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                OverscrollOffsets offsetsHost = this.offsets;
                // A b of -0.6 is reset, while a b of 1.5 is left unchanged.
                if (Math.abs(offsetsHost.b) <= 1.0f) {
                    offsetsHost.g(0.0f);
                    offsetsHost.f = 0.0f;
                }
                return unitValue;
            default:
                OverscrollOffsets offsetsHost2 = this.offsets;
                if (Math.abs(offsetsHost2.d) <= 1.0f) {
                    offsetsHost2.h(0.0f);
                    offsetsHost2.g = 0.0f;
                }
                return unitValue;
        }
    }
}
