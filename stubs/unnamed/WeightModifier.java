// Stand-in for Compose LayoutWeightElement.
package unnamed;

public class WeightModifier {
}
