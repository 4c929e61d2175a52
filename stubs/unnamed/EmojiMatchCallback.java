// Stand-in for emoji2 EmojiProcessor span callback.
package unnamed;

public interface EmojiMatchCallback {
    boolean applySpan(CharSequence p0, int p1, int p2, EmojiRasterizer p3);
}
