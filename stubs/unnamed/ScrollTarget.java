// Stand-in for Compose scrollable modifier target.
package unnamed;

public class ScrollTarget {
}
