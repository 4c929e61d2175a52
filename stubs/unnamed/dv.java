// Stand-in for Compose DelegatingNode.
package unnamed;

public class dv extends vx0 {
    public vx0 s;
}
