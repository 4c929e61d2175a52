// Stand-in for miuix TextStyles (typography).
package unnamed;

public class TypographySet {
    public MutableValue titleStyle;
    public Object bodyStyle() { return null; }
}
