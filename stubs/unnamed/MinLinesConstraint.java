// Stand-in for Compose MinLinesConstrainer.
package unnamed;

public class MinLinesConstraint {
}
