// Stand-in for Compose Density.
package unnamed;

public class Density {
}
