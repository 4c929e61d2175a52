// Stand-in for Compose Placeable.
package unnamed;

public class p91 {
    public int d;
    public int e;
}
