// Stand-in for the miuix icon vectors and its LazyColumn (plain: icons are names, nothing is drawn).
package unnamed;

public final class Icons {
    public static final Object Back = "Back", ToggleSearch = "ToggleSearch", Filters = "Filters", CatalogMenu = "CatalogMenu",
            Dismiss = "Dismiss", Empty = "Empty";

    public static void scrollList(Object modifier, Object state, Object content, Object composer, int changed) {
    }
}
