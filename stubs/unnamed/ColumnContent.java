// Stand-in for Compose foundation ColumnScopeInstance.
package unnamed;

public class ColumnContent {
    public static Object INSTANCE;
}
