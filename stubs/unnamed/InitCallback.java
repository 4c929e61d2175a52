// Stand-in for emoji2 EmojiCompat.InitCallback.
package unnamed;

public class InitCallback {
}
