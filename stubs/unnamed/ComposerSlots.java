// Stand-in for Compose Composer.Empty holder.
package unnamed;

public class ComposerSlots {
    public static final ComposerEmptySlot EMPTY = SharedPool.POOL;
}
