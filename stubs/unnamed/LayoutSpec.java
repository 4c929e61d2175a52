// Stand-in for Compose layout modifier spec.
package unnamed;

public class LayoutSpec {
}
