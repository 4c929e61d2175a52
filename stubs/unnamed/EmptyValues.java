// Stand-in for Kotlin EmptySet.
package unnamed;

import java.util.Collections;
import java.util.Set;

public class EmptyValues {
    public static final Set NONE = Collections.emptySet();
}
