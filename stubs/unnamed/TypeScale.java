// Stand-in for miuix TextStyles (typography).
package unnamed;

public class TypeScale {
    public Object primaryStyle() { return null; }
    public Object secondaryStyle;
    public Object titleStyle;
}
