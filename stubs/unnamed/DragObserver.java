// Stand-in for Compose TextDragObserver.
package unnamed;

public interface DragObserver {
    void onDragStart(long p0, AdjustmentMode p1);
    void onStop();
    void onUp();
    void onDown();
    void onDrag(long p0);
    void onCancel();
}
