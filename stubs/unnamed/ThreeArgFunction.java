// Stand-in for Kotlin Function3.
package unnamed;

public interface ThreeArgFunction {
    Object f(Object a, Object b, Object c);
}
