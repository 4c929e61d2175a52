// Stand-in for Kotlin Function3 (renamed ComposableBlock3).
package unnamed;

public interface ComposableBlock3 {
    Object invoke(Object p0, Object p1, Object p2);
}
