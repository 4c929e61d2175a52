// Stand-in for Compose Composer.Empty / immutable EndOfChain sentinels.
package unnamed;

public class Sentinels {
}
