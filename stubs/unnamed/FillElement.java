// Stand-in for Compose LayoutWeightElement.
package unnamed;

public class FillElement {
    public FillElement(float p0, boolean p1) {}
}
