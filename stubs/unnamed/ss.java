// Stand-in for Compose LegacyTextFieldState.
package unnamed;

public class ss {
    public ss x;
    public ss v;
    public my1 u;
    public boolean w;
    public fy1 y;

    public int b(int offset) {
        return offset;
    }

    public Object i(Object value) {
        return null;
    }
}
