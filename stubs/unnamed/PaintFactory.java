// Stand-in for Compose Paint() factory.
package unnamed;

public class PaintFactory {
}
