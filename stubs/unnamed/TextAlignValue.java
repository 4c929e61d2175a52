// Stand-in for Compose TextAlign.
package unnamed;

public class TextAlignValue {
    public static Object of(int p0) { return null; }
}
