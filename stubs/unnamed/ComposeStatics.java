// Stand-in for Compose statics of several classes in one (composableLambda P, alignment e, string equality f).
package unnamed;

import java.util.Objects;

public abstract class ComposeStatics {
    public static Object e;

    public static ComposableLambda P(int key, Object block, ComposerImpl composer) {
        return ObjectUtils.composableLambda(key, block, composer);
    }

    public static boolean f(String a, String b) {
        return Objects.equals(a, b);
    }
}
