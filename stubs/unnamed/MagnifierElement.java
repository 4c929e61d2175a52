// Stand-in for Compose magnifier modifier element (shared by several elements, told apart by its number).
package unnamed;

public class MagnifierElement {
    public MagnifierElement(int p0) {
    }
    public Object e;
    public Object f;
}
