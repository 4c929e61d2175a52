// Stand-in for Compose painterResource helper.
package unnamed;

public class Painters {
    public static BoxPolicy painterOf(Object image, boolean tint) { return null; }
}
