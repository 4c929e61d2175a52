// Stand-in for Compose MutableVector (listener list) (obfuscated vz0).
package unnamed;

public class vz0 {
    public boolean g(k7 p0) { return false; }
    public void a(k7 p0) { }
}
