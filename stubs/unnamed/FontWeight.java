// Stand-in for Compose FontWeight.
package unnamed;

public class FontWeight {
    public static FontWeight DEFAULT;
}
