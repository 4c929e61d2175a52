// Stand-in for Compose JoinedKey (a key equal to another made of equal parts).
package unnamed;

import java.util.Arrays;

public final class KeyUtils {
    public static Object joinKey(Object first, Object second, Object third) {
        return Arrays.asList(first, second, third);
    }
}
