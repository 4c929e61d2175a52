// Stand-in for Compose SemanticsConfiguration.
package unnamed;

public class SemanticsConfig {
}
