// Stand-in for Compose OwnedLayer/GraphicsLayer.
package unnamed;

public interface DrawLayer {
    void invalidate();
}
