// Stand-in for Compose LayoutModifier.
package unnamed;

public interface LayoutModifier {
}
