// Stand-in for emoji2 EmojiInputConnection delete helper (renamed EmojiDeleteHelper).
package unnamed;

public class EmojiDeleteHelper {
    public EmojiDeleteHelper(int p0) {}
}
