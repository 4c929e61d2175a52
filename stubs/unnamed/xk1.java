// Stand-in for Compose Selection (start, end, handlesCrossed) (obfuscated xk1).
package unnamed;

public class xk1 {
    public boolean c;
    public wk1 b;
    public wk1 a;
}
