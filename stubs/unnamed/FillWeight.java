// Stand-in for Compose LayoutWeightElement.
package unnamed;

public class FillWeight {
    public FillWeight(float p0, boolean p1) {}
    public UiModifier then(FillModifier p0) { return null; }
}
