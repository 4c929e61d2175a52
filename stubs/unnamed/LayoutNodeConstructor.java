// Stand-in for Compose node factory (LayoutNode constructor).
package unnamed;

public class LayoutNodeConstructor {
}
