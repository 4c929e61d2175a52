// Stand-in for Compose LazyLayoutItemReusePolicy.
package unnamed;

public class ReusePolicy {
    public Object first;
    public IntMap second;

    public ReusePolicy(int kind) {}
}
