// Stand-in for emoji2 EmojiEditTextHelper.
package unnamed;

public class HelperHolder {
}
