// Stand-in for Compose intrinsic-size modifier node.
package unnamed;

public interface IntrinsicSizeModifier {
}
