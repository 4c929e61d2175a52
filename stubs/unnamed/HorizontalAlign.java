// Stand-in for Compose Alignment.Horizontal.
package unnamed;

public class HorizontalAlign {
}
