// Stand-in for Compose foundation LazyLayoutItemContentFactory (renamed EntryHolder).
package unnamed;

public class EntryHolder {
    public Object stateHolder;
    public Object itemFactory;
    public Object lambdaCache;
}
