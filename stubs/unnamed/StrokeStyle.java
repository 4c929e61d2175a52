// Stand-in for Compose drawscope Stroke.
package unnamed;

public class StrokeStyle {
}
