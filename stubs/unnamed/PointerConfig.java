// Stand-in for Compose pointer input config.
package unnamed;

public class PointerConfig {
}
