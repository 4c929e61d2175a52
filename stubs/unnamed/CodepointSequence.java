// Stand-in for emoji2 TypefaceEmojiRasterizer (emoji metadata).
package unnamed;

public class CodepointSequence {
    public int codepointAt(int p0) { return 0; }
}
