// Stand-in for Compose alignment-line scope map.
package unnamed;

public class ScopeMap {
}
