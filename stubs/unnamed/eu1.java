// Stand-in for Compose magnifier position lambda (merged).
package unnamed;

public class eu1 {
    public eu1(int p0) {
    }
    public Object e;
    public Object f;
}
