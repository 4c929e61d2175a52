// Stand-in for Compose pointer handler singleton.
package unnamed;

public class yo {
    public static Object f;
}
