// Stand-in for Compose foundation context-menu item config.
package unnamed;

public class ItemConfig {
}
