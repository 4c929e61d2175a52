// Stand-in for Compose empty placement lambda (obfuscated e20).
package unnamed;

public class e20 {
    public static Object d;
}
