// Stand-in for Compose semantics/modifier-local key (magnifier) (obfuscated ya).
package unnamed;

public class ya {
}
