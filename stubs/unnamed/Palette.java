// Stand-in for miuix ColorScheme.
package unnamed;

public class Palette {
    public ValueState highlighted = MutableStateAndIcon.H(new ThemeColor()), surface = MutableStateAndIcon.H(new ThemeColor());
    public long secondaryColor, secondaryText;

    public long secondaryColor() { return secondaryColor; }
    public long secondaryText() { return secondaryText; }
}
