// Stand-in for Compose Alignment (renamed BoxAlign).
package unnamed;

public interface BoxAlign {
}
