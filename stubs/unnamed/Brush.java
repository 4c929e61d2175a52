// Stand-in for Compose Brush (renamed Brush).
package unnamed;

public abstract class Brush {
}
