// Stand-in for miuix color value holder.
package unnamed;

public class ThemeColor {
    public long value;
}
