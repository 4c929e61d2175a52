// Stand-in for Compose LookaheadPassDelegate.
package unnamed;

public class LookaheadPass {
    public boolean placed;

    public void setPlaced(boolean placed) {
        this.placed = placed;
    }
}
