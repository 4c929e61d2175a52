// Stand-in for Compose Brush (TextForegroundStyle).
package unnamed;

public class Shape {
}
