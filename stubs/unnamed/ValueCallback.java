// Stand-in for Kotlin Function1 (onValueChange); every FloatMapper is one.
package unnamed;

public interface ValueCallback {
}
