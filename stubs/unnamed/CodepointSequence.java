// Stand-in for emoji2 TypefaceEmojiRasterizer (emoji metadata) (renamed CodepointSequence).
package unnamed;

public class CodepointSequence {
    public int codepointAt(int p0) { return 0; }
}
