// Stand-in for Compose TextSelectionColors (handle colour; 16 = unspecified).
package unnamed;

public class HandleColors {
    public long color = 16L;
}
