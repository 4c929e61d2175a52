// Stand-in for Compose GraphicsLayerScope state (reset to defaults by its caller).
package unnamed;

public class LayerState {
    public MutableBooleanState shownState;
    public ToggleSet toggles;
    public EntryBuffer buffer;
    public Object color;
    public TransformOrigin origin;
    public float scaleX = 1f, scaleY = 1f;
    public int offset;
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
