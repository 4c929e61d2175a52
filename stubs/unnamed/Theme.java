// Stand-in for miuix Colors (color scheme).
package unnamed;

public class Theme {
    public Object mutedColor() { return null; }
    public Object accentColor() { return null; }
}
