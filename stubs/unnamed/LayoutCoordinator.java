// Stand-in for Compose NodeCoordinator (layer owner).
package unnamed;

public class LayoutCoordinator {
    public UiLayoutNode layoutNode;
    public GraphicsLayerHandle layer;
    public boolean valid;

    public boolean isValid() {
        return valid;
    }

    public void refreshLayer(boolean forceUpdate) {
    }
}
