// Stand-in for Compose ContentDrawScope.
package unnamed;

public abstract class NodeDrawScope {
    public Canvas canvas;

    public abstract void drawContent();
    public abstract float toPx(float dp);
}
