// Kotlin Intrinsics and Compose helpers merged by R8 under one name.
package unnamed;

public abstract class ObjectUtils {
}
