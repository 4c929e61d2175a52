// Stand-in for library helper (renamed CollectionAdds).
package unnamed;

import java.util.ArrayList;

public class CollectionAdds {
    public static void addAll(ArrayList p0, Iterable p1) {}
}
