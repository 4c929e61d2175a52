// Stand-in for Kotlin Function2 (composable content lambda) (renamed ComposableContent).
package unnamed;

public interface ComposableContent {
}
