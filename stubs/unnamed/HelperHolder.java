// Stand-in for emoji2 EmojiEditTextHelper (holds its helper delegate).
package unnamed;

public class HelperHolder {
    public Object delegate;

    public HelperHolder(int maxEmojiCount, boolean expectInitializedEmojiCompat) {
    }
}
