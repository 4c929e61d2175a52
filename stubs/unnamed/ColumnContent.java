// Stand-in for Compose foundation ColumnScopeInstance (renamed ColumnContent).
package unnamed;

public class ColumnContent {
    public static Object INSTANCE;
}
