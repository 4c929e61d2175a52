// Stand-in for Compose alignment-line scope map.
package unnamed;

public class ScopeMap {
    public Object get(AlignmentKey p0) { return null; }
    public void put(AlignmentKey p0, Object p1) { }
}
