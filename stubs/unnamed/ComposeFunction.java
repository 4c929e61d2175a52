// Stand-in for Kotlin KFunction / Function7 (composable lambda) (renamed ComposeFunction).
package unnamed;

public interface ComposeFunction {
    Object invoke(Object p0, Boolean p1, Object p2, Object p3, Object p4, ComposeComposer p5, Integer p6);
}
