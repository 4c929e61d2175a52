// Stand-in for Compose ModifierLocal key (visit predicate).
package unnamed;

public class ModifierLocalKey {
}
