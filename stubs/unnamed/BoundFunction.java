// Stand-in for Kotlin KFunction (function-reference cast).
package unnamed;

public interface BoundFunction {
}
