// Stand-in for Compose magnifier modifier element (merged).
package unnamed;

public class uv0 {
    public uv0(int p0) {
    }
    public Object e;
    public Object f;
}
