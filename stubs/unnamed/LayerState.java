// Stand-in for Compose GraphicsLayerScope state.
package unnamed;

public class LayerState {
}
