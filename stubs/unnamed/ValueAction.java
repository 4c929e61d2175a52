// Stand-in for Kotlin Function1 (callback cast).
package unnamed;

public interface ValueAction {
    Object invoke(Object arg);
}
