// Stand-in for Compose TransformedText.
package unnamed;

public class TextTransform {
}
