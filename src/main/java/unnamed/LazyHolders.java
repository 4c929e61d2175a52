/*
 * Two static lazy values, each built from its own Initializer(14).
 */
package unnamed;

public abstract class LazyHolders {
  public static final LazyValue lazyFirst = Lazies.of(new Initializer(14));
  public static final LazyValue lazySecond = Lazies.of(new Initializer(14));
}
