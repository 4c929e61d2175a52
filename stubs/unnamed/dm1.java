// Stand-in for Compose magnifier draw/size lambda (merged).
package unnamed;

public class dm1 {
    public dm1(int p0) {
    }
    public Object e;
    public Object f;
}
