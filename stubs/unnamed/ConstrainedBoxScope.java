// Stand-in for Compose BoxWithConstraintsScope (renamed ConstrainedBoxScope).
package unnamed;

public class ConstrainedBoxScope {
    public float maxWidth() { return 0; }
    public BoxAligner boxScope;
}
