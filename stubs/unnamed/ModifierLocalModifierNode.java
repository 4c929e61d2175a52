// Stand-in for Compose ModifierLocalModifierNode.
package unnamed;

public interface ModifierLocalModifierNode {
    ModifierLocalModifierNode j();

    boolean l(ModifierLocalKey predicate);
}
