// Stand-in for Kotlin Function4.
package unnamed;

public interface k90 {
    Object o(Object a, Object b, Object c, Object d);
}
