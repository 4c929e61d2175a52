// Stand-in for Kotlin Function2 (composable content lambda).
package unnamed;

public interface ComposableContent {
    default void render(ComposableLambda p0, ComposeComposer p1, int p2) {}
}
