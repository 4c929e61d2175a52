// Stand-in for miuix BasicComponent title/summary colors.
package unnamed;

public class ColorPair {
    public long enabledColor;
    public long disabledColor;
}
