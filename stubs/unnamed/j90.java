// Stand-in for Kotlin Function3.
package unnamed;

public interface j90 {
    Object f(Object a, Object b, Object c);
}
