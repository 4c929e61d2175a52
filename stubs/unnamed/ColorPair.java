// Stand-in for miuix BasicComponent title/summary colors (renamed ColorPair).
package unnamed;

public class ColorPair {
    public long enabledColor;
    public long disabledColor;
}
