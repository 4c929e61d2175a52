// Stand-in for Compose PathFillType default.
package unnamed;

public class s42 {
    public static int a;
}
