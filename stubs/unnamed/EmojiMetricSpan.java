// Stand-in for emoji2 TypefaceEmojiSpan / EmojiSpan.
package unnamed;

public class EmojiMetricSpan {
    public Object fontMetrics;
    public Object cachedWidth;
    public Object scale;
    public Object rasterizer;
}
