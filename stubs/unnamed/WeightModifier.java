// Stand-in for Compose LayoutWeightElement.
package unnamed;

public class WeightModifier {
    public WeightModifier(float weight, boolean fill) {
    }

    public UiModifier applyTo(Object other) {
        return null;
    }

    /**
     * Returns null, not a chained modifier.
     */
    public UiModifier then(Object other) {
        return null;
    }
}
