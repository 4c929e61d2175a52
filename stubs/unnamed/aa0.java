// Stand-in for Compose ComposerImpl (obfuscated aa0).
package unnamed;

public class aa0 extends ComposeComposer {
    public boolean f(Object p0) { return false; }
    public boolean N(int p0, boolean p1) { return false; }
    public long T;
    public v81 l() { return null; }
    public void Z() { }
    public boolean S;
    public void k(hq p0) { }
    public void j0() { }
    public void W(int p0) { }
    public void p(boolean p0) { }
    public void Q() { }
    public Object K() { return null; }
    public void g0(Object p0) { }
    public boolean e(long p0) { return false; }
    public boolean h(Object p0) { return false; }
    public boolean d(int p0) { return false; }
    public Object j(Object p0) { return null; }
}
