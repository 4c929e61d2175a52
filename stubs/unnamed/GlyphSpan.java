// Stand-in for emoji2 EmojiSpan.
package unnamed;

public class GlyphSpan {
}
