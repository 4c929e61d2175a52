// Stand-in for Compose ComposerImpl: its short names are the named composer's members.
package unnamed;

public class ComposerImpl extends UiComposer {
    /**
     * This check and the other change checks always report no change, unlike Compose.
     */
    public boolean f(Object p0) { return false; }
    public boolean N(int p0, boolean p1) { return shouldExecute(p0, p1); }
    public long T;
    public PersistentLocalMap l() { return null; }
    public void Z() { }
    public boolean S;
    public void k(LayoutNodeConstructor p0) { }
    public void j0() { }
    public void W(int p0) { }
    public void p(boolean p0) { }
    public void Q() { }
    public Object K() { return rememberedValue(); }
    public void g0(Object p0) { updateRememberedValue(p0); }
    public boolean e(long p0) { return false; }
    public boolean h(Object p0) { return false; }
    public boolean d(int p0) { return false; }
    public Object j(Object p0) { return consume(p0); }
}
