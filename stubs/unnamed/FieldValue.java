// Stand-in for Compose TextFieldValue (renamed FieldValue).
package unnamed;

public class FieldValue {
    public long selection;
    public AnnotatedText text;
}
