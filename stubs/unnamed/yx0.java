// Stand-in for Compose ModifierLocalModifierNode (obfuscated yx0).
package unnamed;

public interface yx0 {
    yx0 j();

    boolean l(bd1 predicate);
}
