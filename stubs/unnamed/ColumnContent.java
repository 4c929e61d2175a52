// Stand-in for library helper (renamed ColumnContent).
package unnamed;

public class ColumnContent {
    public static Object INSTANCE;
}
