// Stand-in for a Compose Modifier.Node holding a handler.
package unnamed;

public class HandlerNode extends ElementNode {
    public FloatMapper handler;
}
