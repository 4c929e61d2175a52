// Stand-in for Compose Composer (renamed Composer).
package unnamed;

public class Composer {
    public static final ComposerEmptySlot POOL = SharedPool.POOL;
}
