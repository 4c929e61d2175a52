// Stand-in for Compose SubcomposeLayoutState slot lambdas.
package unnamed;

public class SlotLambda {
    public Object owner;
}
