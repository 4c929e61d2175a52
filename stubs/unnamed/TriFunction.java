// Stand-in for Kotlin Function3.
package unnamed;

public interface TriFunction {
    Object invoke(Object a, Object b, Object c);
}
