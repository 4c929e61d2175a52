// R8-merged holder: Kotlin Result/coroutine intrinsics, Compose text helpers and the tag-mode normaliser.
package unnamed;

public abstract class KotlinHelpers {
}
