// Stand-in for Compose text layout (TextLayout/Paragraph) for bidi position.
package unnamed;

public class DirectionalLayout {
    public long packedOffset(boolean p0) { return 0; }
}
