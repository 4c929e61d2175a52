// Stand-in for kotlinx.collections.immutable map values view.
package unnamed;

public class ValuesView {
}
