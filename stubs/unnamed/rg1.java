// Stand-in for Compose RowScope.
package unnamed;

public class rg1 {
}
