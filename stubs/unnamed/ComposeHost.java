// Stand-in for Compose ComposeView (renamed ComposeHost).
package unnamed;

public class ComposeHost {
}
