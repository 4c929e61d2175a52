// Stand-in for emoji2 EmojiCompatInitializer background loader.
package unnamed;

public class EmojiInit {
    public Object context;
}
