// Stand-in for Compose TextFieldValue.
package unnamed;

public class TextValue {
    public long selection;
    public StyledText text;
    /**
     * Returns null, unlike Compose copy.
     */
    public static TextValue copy(TextValue p0, Object p1, long p2, int p3) { return null; }
}
