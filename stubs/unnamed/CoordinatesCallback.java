// Stand-in for Compose text-field lambda capturing coordinates.
package unnamed;

public class CoordinatesCallback {
    public CoordinatesCallback(int p0) {}
    public Object coordinates;
}
