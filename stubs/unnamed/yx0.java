// Stand-in for Compose ModifierLocalModifierNode.
package unnamed;

public interface yx0 {
    yx0 j();

    boolean l(bd1 predicate);
}
