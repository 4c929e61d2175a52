// Stand-in for Compose merged Function0 lambda (clear text).
package unnamed;

public class y8 {
    public y8(int p0) {
    }
    public Object e;
}
