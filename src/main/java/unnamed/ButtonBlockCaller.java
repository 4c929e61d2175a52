package unnamed;

public final class ButtonBlockCaller implements TwoArgFunction {
    public String title;
    public long left;
    public long top;
    public long right;
    public long bottom;
    public long extra;
    public boolean pressed;
    public ValueProvider shape;
    public BorderStroke border;
    public Action body;
    public boolean enabledFlag;
    public ComposeModifier modifier;
    public float elevation;
    public ComposableLambda onClick;

    @Override
    public final Object g(Object arg1, Object arg2) {
        ComposerImpl composer = (ComposerImpl)arg1;
        ((Integer)arg2).getClass();
        // Re-invokes ListOfAndCard.c with every stored field. The flags always come from Scaffold.X(939524097)
        // whatever arg2 holds, and arg2 is only null-checked.
        ListOfAndCard.c(this.title, this.left, this.top, this.right, this.bottom, this.extra, this.pressed, this.shape, this.border, this.body, this.enabledFlag, this.modifier, this.elevation, this.onClick, composer, Scaffold.X(939524097));
        return UnitValue.INSTANCE;
    }
}
