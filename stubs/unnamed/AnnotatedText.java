// Stand-in for Compose ui-text AnnotatedString.
package unnamed;

public class AnnotatedText extends StyledText {
    public AnnotatedText(String p0) { super(p0); }
}
