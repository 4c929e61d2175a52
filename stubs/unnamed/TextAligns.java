// Stand-in for Compose TextAlign.
package unnamed;

public class TextAligns {
    public static Object of(int p0) { return null; }
}
