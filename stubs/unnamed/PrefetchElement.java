// Stand-in for Compose LazyLayout prefetch modifier element.
package unnamed;

public class PrefetchElement extends NodeElement {
    public Object prefetchState;

    public ElementNode createNode() { return null; }
    public void update(ElementNode node) {}
}
