// Stand-in for Compose ModifierLocal key (visit predicate) (obfuscated bd1).
package unnamed;

public class bd1 {
}
