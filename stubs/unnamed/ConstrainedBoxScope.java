// Stand-in for Compose BoxWithConstraintsScope (renamed ConstrainedBoxScope).
package unnamed;

public class ConstrainedBoxScope {
    public Object maxWidth() { return null; }
    public Object boxScope;
}
