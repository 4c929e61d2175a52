package unnamed;

/** The home search bar and tab chips, plus merged Compose node setters and constants (never applied by the plain renderer). */
public final class Ui {
    public static final Ui SEARCH_BAR = new Ui();
    public static NodeSetter MEASURE, MODIFIER, DENSITY, HASH;
    public static VerticalAlign ROW_CENTER;
    public static Object ROOT_MEASURE, SEARCH_ICON, SECTION_ICON;

    public void search(String query, Object onSearch, Object modifier, boolean enabled, Object composer, int changed, int defaults) {
    }

    public void chip(String text, Object onClick, boolean enabled, boolean active, Object modifier, Object composer, int changed, int defaults) {
    }
}
