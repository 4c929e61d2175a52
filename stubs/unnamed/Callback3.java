// Stand-in for Kotlin Function3 (composable lambda with 3 args) (renamed Callback3).
package unnamed;

public interface Callback3 {
    Object invoke(Object p0, Object p1, Object p2);
}
