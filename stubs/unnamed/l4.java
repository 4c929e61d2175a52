// Stand-in for Compose merged lambda (magnifier position).
package unnamed;

public class l4 {
    public l4(int p0) {
    }
    public Object e;
    public Object f;
}
