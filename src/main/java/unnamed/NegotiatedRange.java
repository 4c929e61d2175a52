/*
 * Keeps a start and end that update() sets, where Integer.MIN_VALUE means the side keeps its
 * current value.
 */
package unnamed;

public final class NegotiatedRange {
    public int start;
    public int end;
    public int pendingStart;
    public int pendingEnd;
    public int cachedStart;
    public int cachedEnd;
    public boolean reversed;
    public boolean hasPending;

    public final void update(int newStart, int newEnd) {
        this.pendingStart = newStart;
        this.pendingEnd = newEnd;
        this.hasPending = true;
        // When reversed, the sides swap: update(3, 9) sets start to 9 and end to 3, while the
        // pending fields still hold 3 and 9.
        if (reversed) {
            if (newEnd != Integer.MIN_VALUE) this.start = newEnd;
            if (newStart != Integer.MIN_VALUE) this.end = newStart;
        } else {
            if (newStart != Integer.MIN_VALUE) this.start = newStart;
            if (newEnd != Integer.MIN_VALUE) this.end = newEnd;
        }
    }
}
