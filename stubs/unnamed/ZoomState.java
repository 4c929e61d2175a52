// Stand-in for library animation/gesture state (anchor, settled).
package unnamed;

public class ZoomState {
    public boolean isSettled() { return false; }
    public LongAnchor anchor;
    public StateOwner settledHolder;
    public Object fling;
    public MutableValue offset;
    public void animateTo(long p0, boolean p1) { }
}
