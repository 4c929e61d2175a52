// Stand-in for Compose Alignment (renamed BoxAlignment).
package unnamed;

public interface BoxAlignment {
}
