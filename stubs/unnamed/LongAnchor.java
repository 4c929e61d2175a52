// Stand-in for Compose zoom/animation anchor.
package unnamed;

public class LongAnchor {
}
