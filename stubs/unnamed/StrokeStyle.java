// Stand-in for Compose drawscope Stroke.
package unnamed;

public class StrokeStyle {
    public StrokeStyle(float p0, float p1, int p2, int p3, int p4) {
    }
}
