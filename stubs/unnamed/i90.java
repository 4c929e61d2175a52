// Stand-in for Kotlin Function2.
package unnamed;

public interface i90 {
    Object g(Object a, Object b);
}
