// Stand-in for Compose Composer (ComposerImpl).
package unnamed;

public class ComposeComposer extends Composer {
    public void startRestartGroup(int p0) {}
    public boolean changedInstance(Object p0) { return false; }
    public boolean shouldExecute(int p0, boolean p1) { return false; }
    public void updateRememberedValue(Object p0) {}
    public void skipToGroupEnd() {}
    public RecomposeScope endRestartGroup() { return null; }
    /**
     * Always false here, while Compose reports a value that differs from the stored one.
     */
    public boolean changed(Object p0) { return false; }
    public long compositeKeyHash;
    public LocalMap currentCompositionLocalScope() { return null; }
    public void startReusableNode() {}
    public boolean inserting;
    public void createNode(NodeFactory p0) {}
    public void useNode() {}
    /**
     * Gives only the key's default, while Compose gives any value provided for it.
     */
    public Object consume(Object p0) { return p0 instanceof LocalKey local ? local.defaultValue() : null; }
    public void endGroup(boolean p0) {}
    public void startReplaceGroup(int p0) {}
    public boolean changedBoolean(boolean p0) { return false; }
    public boolean changedInt(int p0) { return false; }
    public long compoundKeyHash;
    public LocalMap currentLocals() { return null; }
    public void startGroup(int p0) {}
    public void startMovableGroup(int p0, Object p1) {}
    public LocalMap currentLocalMap() { return null; }
    public void end(boolean p0) {}
    public void endReplaceGroup(boolean p0) {}
    public void startNode() {}
    public void endNode(boolean p0) {}
    public SlotTableReader reader = new SlotTableReader();
    public CompositionLocalMap currentCompositionLocalMap() { return null; }
    public void startNodeGroup() {}
    /**
     * Always the empty marker here, while Compose returns what was stored.
     */
    public Object rememberedValue() { return SharedPool.POOL; }
}
