// Stand-in for Compose semantics/modifier-local key (magnifier).
package unnamed;

public class SemanticsKey {
}
