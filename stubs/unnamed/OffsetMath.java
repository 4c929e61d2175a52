// Stand-in for Compose IntOffset arithmetic.
package unnamed;

public class OffsetMath {
}
