// Stand-in for Compose vector PathNode.MoveTo.
package unnamed;

public class a81 {
    public a81(float p0, float p1) {
    }
}
