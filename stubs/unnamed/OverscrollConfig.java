// Stand-in for Compose OverscrollConfiguration.
package unnamed;

public class OverscrollConfig {
    public long glowColor;
    public InsetValues drawPadding;
}
