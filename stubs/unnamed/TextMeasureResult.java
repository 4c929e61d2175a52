// Stand-in for Compose text layout result.
package unnamed;

public class TextMeasureResult {
    public TextLayout layout;
}
