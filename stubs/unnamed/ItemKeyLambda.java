// Stand-in for Compose LazyList items() key lambda (captures only; plain: never run).
package unnamed;

import java.util.List;

public class ItemKeyLambda {
    public KeySelector selector;
    public List items;

    public ItemKeyLambda(int kind) {
    }
}
