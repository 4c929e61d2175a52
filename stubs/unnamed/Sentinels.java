// Stand-in for Compose Composer.Empty / immutable EndOfChain sentinels.
package unnamed;

public class Sentinels {
    public static final ObjectPool EMPTY = SharedPool.POOL;
    public static final Sentinels END_OF_CHAIN = new Sentinels();
}
