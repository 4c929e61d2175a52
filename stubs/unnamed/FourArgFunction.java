// Stand-in for Kotlin Function4.
package unnamed;

public interface FourArgFunction {
    Object o(Object a, Object b, Object c, Object d);
}
