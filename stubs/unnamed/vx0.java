// Stand-in for Compose Modifier.Node.
package unnamed;

public class vx0 {
    public vx0 d;
    public vx0 i;
    public int g;
    public boolean q;
    public int f;
}
