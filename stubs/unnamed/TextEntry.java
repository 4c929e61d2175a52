// Stand-in for Compose TextFieldValue (undo entry).
package unnamed;

public class TextEntry {
    public StyledText content;
}
