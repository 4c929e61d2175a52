// Stand-in for Compose OwnedLayer/GraphicsLayer (renamed DrawLayer).
package unnamed;

public interface DrawLayer {
    void invalidate();
}
