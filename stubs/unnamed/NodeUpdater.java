// Stand-in for Compose Updater statics.
package unnamed;

public class NodeUpdater {
}
