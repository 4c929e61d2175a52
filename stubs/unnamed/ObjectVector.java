// Stand-in for Compose MutableVector.
package unnamed;

public class ObjectVector {
}
