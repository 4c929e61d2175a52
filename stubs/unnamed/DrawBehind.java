// Stand-in for Compose Modifier.drawBehind.
package unnamed;

public class DrawBehind {
    public static Object w(ComposeModifier p0, Function1 p1) { return null; }
}
