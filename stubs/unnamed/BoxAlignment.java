// Stand-in for Compose Alignment.
package unnamed;

public interface BoxAlignment {
}
