// Stand-in for Compose PathFillType default.
package unnamed;

public class PathFillType {
    public static int a;
}
