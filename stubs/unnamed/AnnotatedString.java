// Stand-in for Compose ui-text AnnotatedString (renamed AnnotatedString).
package unnamed;

public class AnnotatedString {
    public AnnotatedString() {}
    public AnnotatedString(String p0) {}
    public Object text;
}
