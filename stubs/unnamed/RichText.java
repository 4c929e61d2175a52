// Stand-in for Compose AnnotatedString.
package unnamed;

public class RichText {
}
