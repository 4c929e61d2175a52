// Stand-in for Compose Selection (start, end, handlesCrossed) (obfuscated xk1).
package unnamed;

public class xk1 {
    public xk1(wk1 p0, wk1 p1, boolean p2) {
    }
    public boolean c;
    public wk1 b;
    public wk1 a;
}
