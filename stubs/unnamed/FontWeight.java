// Stand-in for Compose FontWeight (renamed FontWeight).
package unnamed;

public class FontWeight {
    public static FontWeight DEFAULT;
}
