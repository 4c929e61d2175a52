// Stand-in for Compose BoxWithConstraintsScope (obfuscated ci).
package unnamed;

public class ci {
    public Object b() { return null; }
    public Object a() { return null; }
}
