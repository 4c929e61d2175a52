// Stand-in for Compose LazyList items() content-type lambda (captures only; plain: never run).
package unnamed;

import java.util.List;

public class ItemTypeLambda {
    public List items;

    public ItemTypeLambda(int kind) {
    }
}
