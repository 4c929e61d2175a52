// Stand-in for Kotlin CollectionsKt sorted / joinToString.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ListHelper {
    public static List asList(Collection items) {
        ArrayList list = new ArrayList(items);
        Collections.sort(list);
        return list;
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, FloatMapper transform, int defaults) {
        StringBuilder builder = new StringBuilder(prefix != null ? prefix : "");
        int count = 0;
        for (Object item : items) {
            if (count++ > 0) builder.append(separator != null ? separator : ", ");
            builder.append(transform != null ? transform.invoke(item) : item);
        }
        return builder.append(postfix != null ? postfix : "").toString();
    }
}
