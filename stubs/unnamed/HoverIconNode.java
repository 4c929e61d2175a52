// Stand-in for Compose stylus hover-icon Modifier.Node (plain: no pointer icon is shown).
package unnamed;

public abstract class HoverIconNode extends ModifierNode {
    public HoverIconType icon;
    public TouchBounds touchBoundsExpansion;
    public boolean cursorInBounds;

    public void refreshIcon() {
    }
}
