// Stand-in for Kotlin/Compose range (toString).
package unnamed;

public class RangeValue {
}
