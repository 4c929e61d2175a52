// Stand-in for miuix LocalColors key (obfuscated fn).
package unnamed;

public class fn {
    public static Object a;
}
