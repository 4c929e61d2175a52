// Stand-in for Kotlin Intrinsics.areEqual and Compose helpers.
package unnamed;

import java.util.Objects;

public class CoreUtils {
    public static Object defaultArrangement;
    public static Object composableLambda(int p0, DialogContent p1, ComposeComposer p2) { return ObjectUtils.composableLambda(p0, p1, p2); }
    public static boolean areEqual(Object p0, Object p1) { return Objects.equals(p0, p1); }
}
