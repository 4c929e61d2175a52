// Stand-in for Compose Offset packed-value helpers.
package unnamed;

public class PointerMath {
}
