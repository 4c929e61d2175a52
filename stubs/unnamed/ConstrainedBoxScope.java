// Stand-in for Compose BoxWithConstraintsScope.
package unnamed;

public class ConstrainedBoxScope {
    public float maxWidth() { return 0; }
    public BoxAligner boxScope;
}
