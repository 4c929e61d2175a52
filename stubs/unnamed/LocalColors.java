// Stand-in for miuix LocalColors key.
package unnamed;

public class LocalColors {
    public static Object a;
}
