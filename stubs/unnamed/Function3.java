// Stand-in for Kotlin Function3.
package unnamed;

public interface Function3 {
    Object invoke(Object p0, Object p1, Object p2);
}
