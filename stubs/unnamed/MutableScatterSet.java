// Stand-in for androidx.collection MutableScatterSet.
package unnamed;

/**
 * Stores nothing, unlike androidx's MutableScatterSet.
 */
public class MutableScatterSet {
    public boolean a(Object p0) { return false; }
    public int d;
    public Object k(Object p0) { return null; }
    public void b() { }
    public boolean c(Object p0) { return false; }
    public boolean g() { return false; }
    public boolean l(Object p0) { return false; }
    public void i(Object p0) { }
    public Object[] b;
    public long[] a;
    public void m(int p0) { }
}
