// Stand-in for Compose ComposableLambdaImpl.
package unnamed;

public class ComposableLambda implements ComposableContent {
    public final Object block;

    public ComposableLambda(int p0, boolean p1, Object p2) {
        block = p2;
    }
    public void f(ModifierCompanionObject p0, ComposerImpl p1, int p2) {}
    /**
     * Empty here, while Compose runs the stored block.
     */
    public void invoke(ComposeComposer p0, int p1) {}
    public void invoke(Object p0, ComposeComposer p1, Integer p2) {}
}
