// Stand-in for Compose Composer.Empty / immutable EndOfChain sentinels.
package unnamed;

public class Sentinels {
    public static ObjectPool EMPTY;
    public static Sentinels END_OF_CHAIN;
}
