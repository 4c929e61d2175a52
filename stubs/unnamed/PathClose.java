// Stand-in for Compose PathNode.Close.
package unnamed;

public class PathClose {
    public static final PathClose c = new PathClose();
}
