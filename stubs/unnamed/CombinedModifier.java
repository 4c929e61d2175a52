// Stand-in for Compose CombinedModifier (renamed CombinedModifier).
package unnamed;

public class CombinedModifier {
    public Object outer;
    public Object inner;
}
