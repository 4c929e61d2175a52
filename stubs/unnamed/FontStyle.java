// Stand-in for Compose FontStyle.
package unnamed;

public class FontStyle {
    public int value;
}
