// Stand-in for miuix TextStyles (typography).
package unnamed;

public class TypeScale {
    public TextStyleSpec primaryStyle() { return null; }
    public MutableValue secondaryStyle;
    public MutableValue titleStyle;
}
