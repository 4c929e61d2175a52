// Stand-in for Kotlin Lazy.
package unnamed;

public interface LazyValue {
    Object getValue();
}
