// Stand-in for Compose ComposeUiNode constructor holder.
package unnamed;

public class ComposeUiNodeConstructors {
    public static LayoutNodeConstructor V;
}
