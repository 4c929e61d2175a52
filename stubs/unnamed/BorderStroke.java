// Stand-in for Compose BorderStroke.
package unnamed;

public class BorderStroke {
}
