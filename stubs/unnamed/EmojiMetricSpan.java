// Stand-in for emoji2 TypefaceEmojiSpan / EmojiSpan (renamed EmojiMetricSpan).
package unnamed;

public class EmojiMetricSpan {
    public Object fontMetrics;
    public Object cachedWidth;
    public Object scale;
    public Object rasterizer;
}
