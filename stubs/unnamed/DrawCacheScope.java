// Stand-in for Compose CacheDrawScope.
package unnamed;

public class DrawCacheScope {
    public Canvas params;
    public Object onDraw(DrawLambda p0) { return null; }
}
