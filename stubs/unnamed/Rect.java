// Stand-in for Compose geometry Rect.
package unnamed;

public class Rect {
}
