// Stand-in for Kotlin Function1.
package unnamed;

public interface Function1 {
    Object i(Object a);
}
