// Stand-in for library interface that TabStateHolder implements.
package unnamed;

public interface CursorNavigator {
    int getPreviousBoundary(int p0);
    int getNextBoundary(int p0);
    int getNextRunCursor(int p0);
    int getPreviousRunCursor(int p0);
    void onProgressChanged(int index, float progress);
}
