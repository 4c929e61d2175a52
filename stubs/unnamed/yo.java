// Stand-in for Compose pointer handler singleton (obfuscated yo).
package unnamed;

public class yo {
    public static Object f;
}
