// Stand-in for Compose Updater.set statics (ComposeUiNode setters).
package unnamed;

public class NodeUpdates {
}
