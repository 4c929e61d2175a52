// Stand-in for Compose Alignment (renamed BoxAlign).
package unnamed;

public interface BoxAlign {
    int align(int p0, int p1);
}
