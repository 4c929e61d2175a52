/*
 * Groups null-safe equality, the lateinit error and small Compose helpers. The equality methods
 * all defer to Objects.equals, so two nulls are equal. rememberLambda builds a new
 * ComposableLambda on each call and hands it to the composer when that composer is a
 * ComposeComposer. The remaining helpers return fixed values without reading their arguments.
 */
package unnamed;

import java.util.Objects;

/** Kotlin Intrinsics equality and lateinit checks, merged with Compose helpers under one name. */
public abstract class ObjectUtils {
    /**
     * A distinct sentinel object, meaningful only by identity.
     */
    public static final Object ROOT_KEY = new Object();
    public static final Object TOP = new Object();

    /**
     * For example, areEqual(null, null) is true and areEqual(null, "a") is false, with no
     * NullPointerException.
     */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /**
     * This always throws, so callers never continue past it.
     */
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    /** Compose's rememberComposableLambda: the lambda is made once and remembered by the composer. */
    public static ComposableLambda rememberLambda(int key, Object block, Object composer) {
        // A new lambda is built on every call, whether or not one is already remembered.
        ComposableLambda lambda = new ComposableLambda(key, true, block);
        // Only a ComposeComposer stores the lambda; with any other composer object it is just
        // returned.
        if (composer instanceof ComposeComposer remembering) remembering.updateRememberedValue(lambda);
        return lambda;
    }

    public static ComposableLambda composableLambda(int key, Object block, Object composer) {
        return rememberLambda(key, block, composer);
    }

    public static SpacedArrangement spacedBy(float space) {
        return new SpacedArrangement(space);
    }

    /**
     * This always returns null, whatever the map or key.
     */
    public static Object readLocal(Object localMap, Object key) {
        return null;
    }

    public static FloatRect boundsInWindow(Object coordinates) {
        return FloatRect.ZERO;
    }

    /**
     * The block is not run; Unit comes back at once, as it does in the two methods below.
     */
    public static Object runInScope(Object block, Object continuation) {
        return UnitValue.INSTANCE;
    }

    public static Object withScope(Object block, Object continuation) {
        return UnitValue.INSTANCE;
    }

    public static Object withContext(Object block, Object continuation) {
        return UnitValue.INSTANCE;
    }
}
