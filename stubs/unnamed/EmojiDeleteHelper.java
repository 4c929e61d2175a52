// Stand-in for emoji2 EmojiInputConnection delete helper.
package unnamed;

public class EmojiDeleteHelper {
    public EmojiDeleteHelper(int p0) {}
}
