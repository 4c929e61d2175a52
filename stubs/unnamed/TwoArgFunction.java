// Stand-in for Kotlin Function2.
package unnamed;

public interface TwoArgFunction {
    Object g(Object a, Object b);
}
