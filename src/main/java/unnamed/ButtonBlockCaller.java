package unnamed;

public final class ButtonBlockCaller implements i90 {
    public String title;
    public long left;
    public long top;
    public long right;
    public long bottom;
    public long extra;
    public boolean pressed;
    public da shape;
    public o71 border;
    public Action body;
    public boolean enabledFlag;
    public wx0 modifier;
    public float elevation;
    public ComposableLambda onClick;

    @Override
    public final Object g(Object arg1, Object arg2) {
        aa0 composer = (aa0)arg1;
        ((Integer)arg2).getClass();
        // Re-invokes fm.c with every stored field. The flags always come from e00.X(939524097)
        // whatever arg2 holds, and arg2 is only null-checked.
        fm.c(this.title, this.left, this.top, this.right, this.bottom, this.extra, this.pressed, this.shape, this.border, this.body, this.enabledFlag, this.modifier, this.elevation, this.onClick, composer, e00.X(939524097));
        return UnitValue.INSTANCE;
    }
}
