// Stand-in for Compose Composer.Empty marker holder.
package unnamed;

public class Remembered {
    public static final EmptySlot EMPTY = SharedPool.POOL;
}
