// Stand-in for Compose foundation BoxScopeInstance (align).
package unnamed;

public class BoxAligner {
    public static final BoxAligner INSTANCE = new BoxAligner();
    public EmptyModifier align(EmptyModifier p0, Object p1) { return null; }
}
