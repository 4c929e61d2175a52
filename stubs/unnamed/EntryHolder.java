// Stand-in for Compose foundation LazyLayoutItemContentFactory.
package unnamed;

public class EntryHolder {
    public Object stateHolder;
    public Object itemFactory;
    public Object lambdaCache;
}
