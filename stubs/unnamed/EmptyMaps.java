// Stand-in for library helper (renamed EmptyMaps).
package unnamed;

import java.util.Map;

public class EmptyMaps {
    public static Map INSTANCE;
}
