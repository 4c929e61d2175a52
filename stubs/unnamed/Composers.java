// Stand-in for Compose Composer.Empty holder.
package unnamed;

public class Composers {
    public static final EmptyMarker EMPTY = SharedPool.POOL;
}
