// Stand-in for Compose ContentDrawScope (renamed ContentDrawer).
package unnamed;

public interface ContentDrawer {
    void drawContent();
}
