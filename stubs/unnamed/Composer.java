// Stand-in for Compose Composer (renamed Composer).
package unnamed;

public class Composer {
    public static ComposerEmptySlot POOL = SharedPool.POOL;
}
