// Stand-in for Compose TextStyle.
package unnamed;

public class TextStyle {
    public DefaultFontFamily fontFamily;
    public FontWeight fontWeight;
    public FontStyle fontStyle;
    public FontSynthesis synthesis;
}
