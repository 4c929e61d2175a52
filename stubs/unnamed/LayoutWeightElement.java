// Stand-in for Compose LayoutWeightElement.
package unnamed;

public class LayoutWeightElement {
    public LayoutWeightElement(float p0, boolean p1) {
    }
}
