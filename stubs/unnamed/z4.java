// Stand-in for Compose AndroidComposeView (owner).
package unnamed;

public class z4 {
    public vz0 s0;
}
