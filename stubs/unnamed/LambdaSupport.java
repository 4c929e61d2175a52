// Stand-in for Compose rememberComposableLambda and Arrangement.spacedBy.
package unnamed;

/**
 * Both calls simply delegate to ObjectUtils.
 */
public final class LambdaSupport {
    public static ComposableLambda composableLambda(int key, Object block, Object composer) {
        return ObjectUtils.composableLambda(key, block, composer);
    }

    public static SpacedArrangement spacedBy(float space) {
        return ObjectUtils.spacedBy(space);
    }
}
