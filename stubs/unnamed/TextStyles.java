// Stand-in for miuix TextStyles (typography).
package unnamed;

public class TextStyles {
    public MutableValue body;
    public MutableValue titleStyle;
    public MutableValue secondaryStyle;

    public TextStyleSpec primaryStyle() {
        return null;
    }

    public TextStyleSpec bodyStyle() {
        return null;
    }
}
