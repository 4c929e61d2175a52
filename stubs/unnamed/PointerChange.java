// Stand-in for Compose PointerInputChange.
package unnamed;

public class PointerChange {
}
