// Stand-in for miuix TextStyles (typography): each entry a plain style.
package unnamed;

public class TextStyles {
    public MutableValue body = new MutableValue(plain());
    public MutableValue titleStyle = new MutableValue(plain());
    public MutableValue secondaryStyle = new MutableValue(plain());
    private final TextStyleSpec primary = plain();

    private static TextStyleSpec plain() {
        return new TextStyleSpec(new StyleSpec(), null);
    }

    public TextStyleSpec primaryStyle() {
        return primary;
    }

    public TextStyleSpec bodyStyle() {
        return (TextStyleSpec) body.getValue();
    }
}
