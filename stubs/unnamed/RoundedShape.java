// Stand-in for Compose RoundedCornerShape.
package unnamed;

public class RoundedShape {
}
