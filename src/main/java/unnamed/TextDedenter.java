/*
 * Removes the common leading indentation from multi-line text. It measures leading whitespace on
 * non-blank lines only, takes the smallest width, strips that many characters from every kept line
 * and joins the lines again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TextDedenter extends TextFacade {
    public static String dedent(String text) {
        List lines = TextLines.lines(text);
        ArrayList nonBlank = new ArrayList();
        Iterator iterator = lines.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (!StringUtils.isBlank((String) next)) {
                nonBlank.add(next);
            }
        }

        // Leading whitespace width of every non-blank line.
        ArrayList indents = new ArrayList(CollectionUtils.sizeOrDefault(nonBlank));

        // The first non-whitespace index is the indent width, and a line with none counts its full
        // length.
        for (Object item : nonBlank) {
            String line = (String) item;
            int length = -1;
            int e = 0;

            for (int tempCount = line.length(); e < tempCount; ++e) {
                if (!CollectionUtils.isWhitespace(line.charAt(e))) {
                    length = e;
                    break;
                }
            }

            if (length == -1) {
                length = line.length();
            }

            indents.add(Integer.valueOf(length));
        }

        Iterator indentIterator = indents.iterator();
        Comparable smallest;
        if (!indentIterator.hasNext()) {
            smallest = null;
        } else {
            smallest = (Comparable) indentIterator.next();
            while (indentIterator.hasNext()) {
                Comparable candidate = (Comparable) indentIterator.next();
                if (smallest.compareTo(candidate) > 0) {
                    smallest = candidate;
                }
            }
        }

        Integer minIndent = (Integer) smallest;
        // With no non-blank lines there is no minimum, so nothing is stripped.
        int indent = minIndent != null ? minIndent : 0;
        int totalLength = text.length();
        lines.size();
        int index = 0;
        int lastIndex = lines.size() - 1;

        ArrayList result = new ArrayList();
        for (Object item : lines) {
            int nextIndex = index + 1;
            // Guards the index counter against int overflow.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }

            String line = (String) item;
            String appended = null;
            // Blank first and last lines are dropped.
            if (index != 0 && index != lastIndex || !StringUtils.isBlank(line)) {
                if (indent < 0) {
                    ErrorReporter.illegalArgument(StringConcat.surround("Requested character count ", " is less than zero.", indent));
                    return null;
                }

                // Capping at the line length keeps short blank middle lines from throwing.
                // Example: lines "", "    a", "      b", "" give widths 4 and 6, so the kept lines
                // are "a" and "  b".
                appended = line.substring(Math.min(indent, line.length()));
            }

            if (appended != null) {
                result.add(appended);
            }
            index = nextIndex;
        }

        StringBuilder builder = new StringBuilder(totalLength);
        JoinUtils.joinTo(result, builder, null, 124);
        return builder.toString();
    }
}
