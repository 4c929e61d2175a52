// Stand-in for Compose merged statics (composableLambda P, alignment e).
package unnamed;

import java.util.Objects;

public abstract class hh0 {
    public static Object e;

    public static ComposableLambda P(int key, Object block, aa0 composer) {
        return ObjectUtils.composableLambda(key, block, composer);
    }

    public static boolean f(String a, String b) {
        return Objects.equals(a, b);
    }
}
