/*
 * Draw node that calls its callback with the drawer first, then draws the node's own content.
 */
package unnamed;

public final class ObserverNode extends UiNode implements DrawNode {
    public FloatMapper callback;

    @Override
    public final void draw(ContentDrawer drawer) {
        callback.invoke(drawer);
        drawer.drawContent();
    }
}
