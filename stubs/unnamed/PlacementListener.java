// Stand-in for Compose OnPlacedModifierNode.
package unnamed;

public interface PlacementListener {
    void setValue(LayoutPosition value);
}
