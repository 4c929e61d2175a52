// Stand-in for Compose FillElement (fillMaxSize).
package unnamed;

public class FillSizeElement {
}
