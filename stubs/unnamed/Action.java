// Stand-in for Kotlin's Function0 (renamed Action; the code also names it t80, NoArgFunction and Function0).
package unnamed;

public interface Action {
    Object invoke();
}
