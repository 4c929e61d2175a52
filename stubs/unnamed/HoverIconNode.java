// Stand-in for Compose stylus hover-icon Modifier.Node.
package unnamed;

public class HoverIconNode {
}
