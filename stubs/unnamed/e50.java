// Stand-in for Compose layout placement lambda (merged).
package unnamed;

public class e50 {
    public e50(int p0) {
    }
    public Object f;
    public Object e;
}
