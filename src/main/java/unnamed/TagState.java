/*
 * Plain holder of a PointerInputChange in tagFlags and a lastUpdated long, with no methods.
 */
package unnamed;

public final class TagState extends ComposeStatics {
    public PointerInputChange tagFlags;
    public long lastUpdated;
}
