// Stand-in for Compose PointerInputChange.
package unnamed;

public class wa1 {
    public Object c;
}
