// Stand-in for emoji2 TypefaceEmojiRasterizer.
package unnamed;

public class EmojiRasterizer {
    public int flags;
}
