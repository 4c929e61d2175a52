// Stand-in for Compose alignment-lines owner scope.
package unnamed;

public class AlignmentScope {
    public Object value;
    public AlignmentScope(Object p0, Coordinator p1, AlignmentKey p2) {}
}
