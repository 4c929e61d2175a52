// Stand-in for miuix TextStyles (typography).
package unnamed;

public class TypographySet {
    public MutableValue titleStyle;
    public TextStyleSpec bodyStyle() { return null; }
}
