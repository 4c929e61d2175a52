// Stand-in for Compose text-field lambda capturing coordinates (renamed CoordinatesCallback).
package unnamed;

public class CoordinatesCallback {
    public CoordinatesCallback(int p0) {}
    public Object coordinates;
}
