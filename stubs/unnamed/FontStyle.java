// Stand-in for Compose FontStyle (renamed FontStyle).
package unnamed;

public class FontStyle {
    public int value;
}
