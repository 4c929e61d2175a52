// Stand-in for Compose Modifier.clickable.
package unnamed;

/**
 * Always returns null, unlike Compose.
 */
public class Clickable {
    public static ComposeModifier n(ComposeModifier p0, boolean p1, Object p2, Object p3, Object p4, Action p5, int p6) { return null; }
}
