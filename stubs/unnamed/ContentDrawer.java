// Stand-in for Compose ContentDrawScope.
package unnamed;

public interface ContentDrawer {
    void drawContent();
}
