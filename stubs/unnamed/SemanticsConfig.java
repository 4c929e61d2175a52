// Stand-in for Compose SemanticsConfiguration.
package unnamed;

public class SemanticsConfig {
    public boolean clearsSemantics;
}
