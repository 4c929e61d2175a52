// Stand-in for Compose placement lambda.
package unnamed;

public class LayoutBlock {
}
