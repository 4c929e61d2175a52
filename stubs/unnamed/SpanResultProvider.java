// Stand-in for emoji2 EmojiProcessCallback (getResult).
package unnamed;

public interface SpanResultProvider {
    Object getOwner();
}
