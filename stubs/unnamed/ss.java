// Stand-in for Compose LegacyTextFieldState (obfuscated ss).
package unnamed;

public class ss {
    public Object x;
    public boolean w;
    public Object u;
    public fy1 y;
    public Object v;
}
