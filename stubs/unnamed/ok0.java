// Stand-in for Compose LayoutWeightElement.
package unnamed;

public class ok0 {
    public ok0(float p0, boolean p1) {
    }
}
