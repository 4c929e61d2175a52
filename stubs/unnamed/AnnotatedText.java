// Stand-in for Compose ui-text AnnotatedString (renamed AnnotatedText).
package unnamed;

public class AnnotatedText extends StyledText {
    public AnnotatedText(String p0) { super(p0); }
}
