// Stand-in for Compose ComposeUiNode setters/alignments (merged statics) (obfuscated v3).
package unnamed;

public class v3 {
}
