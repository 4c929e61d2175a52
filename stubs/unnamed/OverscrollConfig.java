// Stand-in for Compose OverscrollConfiguration.
package unnamed;

public class OverscrollConfig {
}
