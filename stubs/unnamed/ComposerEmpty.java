// Stand-in for Compose Composer.Empty holder.
package unnamed;

public class ComposerEmpty {
    public static final ComposeSingleton a = SharedPool.POOL;
}
