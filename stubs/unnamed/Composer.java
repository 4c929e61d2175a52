// Stand-in for Compose Composer.
package unnamed;

public class Composer {
    public static final ComposerEmptySlot POOL = SharedPool.POOL;
}
