// Stand-in for Compose AndroidComposeView (owner).
package unnamed;

public class AndroidComposeView {
    public ListenerVector s0;
}
