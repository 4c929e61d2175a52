// Stand-in for Kotlin Intrinsics.checkNotNull.
package unnamed;

import java.util.Objects;

public final class MurphyNotNull {
    public static void validate(Object value) {
        Objects.requireNonNull(value);
    }
}
