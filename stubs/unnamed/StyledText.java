// Stand-in for Compose AnnotatedString.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class StyledText {
    public ArrayList paragraphRanges;
    public String text;
    public List annotations;
}
