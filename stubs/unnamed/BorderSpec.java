// Stand-in for Compose BorderStroke (renamed BorderSpec).
package unnamed;

public class BorderSpec {
}
