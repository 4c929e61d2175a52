// Stand-in for Compose subcompose LayoutNode root.
package unnamed;

public class LayoutRoot {
}
