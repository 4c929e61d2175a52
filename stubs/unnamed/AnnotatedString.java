// Stand-in for Compose ui-text AnnotatedString.
package unnamed;

public class AnnotatedString {
    public String text;
    public AnnotatedString(String p0) { text = p0; }
}
