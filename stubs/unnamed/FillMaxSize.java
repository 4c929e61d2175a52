// Stand-in for Compose fillMaxSize element.
package unnamed;

public class FillMaxSize {
    public static FillSizeElement c;
}
