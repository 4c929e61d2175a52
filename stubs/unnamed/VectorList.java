// Stand-in for Compose MutableVector list view.
package unnamed;

public class VectorList {
}
