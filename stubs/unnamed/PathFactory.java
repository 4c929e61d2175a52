// Stand-in for Compose Path() factory.
package unnamed;

public class PathFactory {
}
