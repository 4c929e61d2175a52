// Stand-in for Compose ComposeUiNode constructor holder.
package unnamed;

public class zj0 {
    public static hq V;
}
