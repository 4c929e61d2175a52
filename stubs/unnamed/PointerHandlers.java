// Stand-in for Compose pointer handler singleton.
package unnamed;

public class PointerHandlers {
    public static Object f;
}
