// Stand-in for Compose TextRange (boxed).
package unnamed;

public class RangeBox {
}
