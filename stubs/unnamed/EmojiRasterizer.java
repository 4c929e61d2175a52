// Stand-in for emoji2 TypefaceEmojiRasterizer (renamed EmojiRasterizer).
package unnamed;

public class EmojiRasterizer {
    public int flags;
}
