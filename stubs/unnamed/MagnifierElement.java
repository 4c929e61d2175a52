// Stand-in for Compose magnifier modifier element (merged).
package unnamed;

public class MagnifierElement {
    public MagnifierElement(int p0) {
    }
    public Object e;
    public Object f;
}
