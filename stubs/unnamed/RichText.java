// Stand-in for Compose AnnotatedString.
package unnamed;

import java.util.List;

public class RichText {
    public RichText(List items, String text) {}
}
