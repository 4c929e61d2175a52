// Stand-in for Compose Constraints.
package unnamed;

public class vq {
    public Object a;
}
