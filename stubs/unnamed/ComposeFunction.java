// Stand-in for Kotlin KFunction / Function7 (composable lambda).
package unnamed;

public interface ComposeFunction {
    /** Only a composable lambda has this body; a function reference is never invoked this way. */
    default Object invoke(Object p0, Boolean p1, Object p2, Object p3, Object p4, ComposeComposer p5, Integer p6) {
        throw new UnsupportedOperationException();
    }
}
