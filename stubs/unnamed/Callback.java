// Stand-in for Kotlin Function0 (also ActionMode.Callback in toolbar runnable) (renamed Callback).
package unnamed;

public interface Callback {
}
