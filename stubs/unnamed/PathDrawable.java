// Stand-in for Compose vector VNode.
package unnamed;

public abstract class PathDrawable {
    public abstract void draw(DrawScope drawScope);
}
