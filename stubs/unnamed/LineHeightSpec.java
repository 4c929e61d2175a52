// Stand-in for Compose LineHeightStyle.
package unnamed;

public class LineHeightSpec {
}
