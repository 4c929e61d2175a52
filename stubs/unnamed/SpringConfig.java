// Stand-in for Compose SpringSpec.
package unnamed;

public class SpringConfig {
}
