// Stand-in for emoji2 EmojiCompatInitializer background loader (renamed EmojiInit).
package unnamed;

public class EmojiInit {
    public Object context;
}
