// Stand-in for miuix ColorScheme.
package unnamed;

public class Palette {
    public ValueState highlighted = f00.H(new ThemeColor()), surface = f00.H(new ThemeColor());
    public long secondaryColor, secondaryText;

    public long secondaryColor() { return secondaryColor; }
    public long secondaryText() { return secondaryText; }
}
