// Stand-in for miuix LocalColors key.
package unnamed;

public class fn {
    public static Object a;
}
