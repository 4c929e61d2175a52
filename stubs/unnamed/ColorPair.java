// Stand-in for miuix BasicComponent title/summary colors (renamed ColorPair).
package unnamed;

public class ColorPair {
    public Object enabledColor;
    public Object disabledColor;
}
