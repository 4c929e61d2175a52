// Stand-in for Compose ModifierLocalModifierNode (obfuscated yx0).
package unnamed;

public class yx0 {
}
