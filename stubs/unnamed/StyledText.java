// Stand-in for Compose AnnotatedString.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class StyledText {
    public final String text;
    public final String content;
    public ArrayList paragraphRanges;
    public List annotations;

    public StyledText(String text) {
        this(text, null);
    }

    public StyledText(String text, List annotations) {
        this.text = text;
        this.content = text;
        this.annotations = annotations;
    }
}
