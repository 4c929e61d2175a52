package unnamed;

public final class TagChipAction implements TwoArgFunction {
    public Action content;
    public boolean enabled;
    public int flags;
    public TagManager owner;
    public boolean selected;
    public String tag;

    @Override
    public final Object g(Object arg1, Object arg2) {
        TagManager owner = this.owner;
        String tag = this.tag;
        boolean enabled = this.enabled;
        Action content = this.content;
        boolean selected = this.selected;
        int flags = this.flags;
        ComposerImpl composer = (ComposerImpl)arg1;
        ((Integer)arg2).getClass();
        // Bit 1 is forced on in the flags before they pass through Scaffold.X, and arg2 is only
        // null-checked.
        flags |= 1;
        // Re-invokes LockOptionRow with the fields captured on this instance.
        owner.LockOptionRow(tag, enabled, content, selected, composer, Scaffold.X(flags));
        return UnitValue.INSTANCE;
    }
}
