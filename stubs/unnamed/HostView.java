// Stand-in for Compose host view (AbstractComposeView).
package unnamed;

public class HostView {
}
