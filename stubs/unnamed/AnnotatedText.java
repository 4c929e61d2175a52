// Stand-in for Compose ui-text AnnotatedString (renamed AnnotatedText).
package unnamed;

public class AnnotatedText {
}
