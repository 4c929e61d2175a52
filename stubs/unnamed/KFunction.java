// Stand-in for Kotlin KFunction (function reference).
package unnamed;

public interface KFunction {
}
