// Stand-in for Kotlin Function1 (onValueChange).
package unnamed;

public class ValueCallback {
}
