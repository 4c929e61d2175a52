// Stand-in for Compose Selection (start, end, handlesCrossed).
package unnamed;

public class xk1 {
    public xk1(wk1 start, wk1 end, boolean handlesCrossed) {
        this.a = start;
        this.b = end;
        this.c = handlesCrossed;
    }
    public boolean c;
    public wk1 b;
    public wk1 a;
}
