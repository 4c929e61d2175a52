// Stand-in for miuix TextStyles (typography).
package unnamed;

public class TypographySet {
    public Object titleStyle;
    public Object bodyStyle() { return null; }
}
