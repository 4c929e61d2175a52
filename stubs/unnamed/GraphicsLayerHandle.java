// Stand-in for Compose GraphicsLayer.
package unnamed;

public class GraphicsLayerHandle {
}
