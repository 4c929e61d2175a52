/*
 * Immutable-style wrapper around one packed long. Center packs 0.5 and 0.5 through
 * ComposeStates.packFloats. Equality and hashing use packedValue alone.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class TransformOrigin
{
    public static final int Unspecified = 0;
    public static final long Center = ComposeStates.packFloats(0.5f, 0.5f);
    /**
     * Static fields initialize in textual order, so Center is already set here; declared above
     * Center, DEFAULT would wrap 0.
     */
    public static final TransformOrigin DEFAULT = of(Center);
    
    public static String describe(long packedValue) {
        // For example, packedValue 5 gives "TransformOrigin(packedValue=5)".
        return "TransformOrigin(packedValue=" + packedValue + ')';
    }

    public static final boolean areEqual(long v1, long v2) {
        return v1 == v2;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof TransformOrigin) {
            if (packedValue == ((TransformOrigin) obj).packedValue) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    public final String toString() {
        return describe(this.packedValue);
    }
    
    public long packedValue;
    
    public static final TransformOrigin of(long packedValue){
        TransformOrigin instance = new TransformOrigin();
        instance.packedValue = packedValue;
        // The fence publishes packedValue before the instance escapes.
        VarHandle.storeStoreFence();
        return instance;
    }
}
