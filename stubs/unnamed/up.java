// Stand-in for Compose Composer.Empty holder.
package unnamed;

public class up {
    public static final yw1 a = SharedPool.POOL;
}
