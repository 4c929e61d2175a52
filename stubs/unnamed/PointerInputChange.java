// Stand-in for Compose PointerInputChange.
package unnamed;

public class PointerInputChange {
    public Object c;
}
