// Stand-in for Kotlin CollectionsKt.addAll.
package unnamed;

import java.util.ArrayList;

public class CollectionAdds {
    public static void addAll(ArrayList p0, Iterable p1) { for (Object o : p1) p0.add(o); }
}
