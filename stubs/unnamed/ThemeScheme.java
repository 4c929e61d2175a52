// Stand-in for miuix ThemeController.
package unnamed;

public class ThemeScheme {
    public Object colorSystem;
    public Object defaultColors;
    public Object colors;
    public Object keyColor;
    public Object spec;
    public Object variant;
    public Object overrides;
}
