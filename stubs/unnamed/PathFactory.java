// Stand-in for Compose Path() factory.
package unnamed;

public class PathFactory {
    public static PathHolder create() { return new PathHolder(); }
}
