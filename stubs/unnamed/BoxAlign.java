// Stand-in for Compose Alignment.
package unnamed;

public interface BoxAlign {
    int align(int p0, int p1);
}
