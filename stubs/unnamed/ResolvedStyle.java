// Stand-in for Compose resolved TextStyle.
package unnamed;

public class ResolvedStyle extends TextStyleSpec {
    public TextStyle textStyle;
}
