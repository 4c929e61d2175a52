// Stand-in for Compose LayoutWeightElement (renamed FillElement).
package unnamed;

public class FillElement {
    public FillElement(float p0, boolean p1) {}
}
