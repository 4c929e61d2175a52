// Stand-in for Compose AlignmentLine.
package unnamed;

public abstract class AlignmentKey {
    public Lambda2 resolver;
    public float translate(float p0, Object p1, Object p2) { return 0; }
}
