// Stand-in for Kotlin Function1.
package unnamed;

public interface e90 {
    Object i(Object a);
}
