// Stand-in for Compose SubcomposeLayoutState slot lambdas.
package unnamed;

public class SlotLambda {
    public SlotLambda(int p0) {
    }
    public Object owner;
}
