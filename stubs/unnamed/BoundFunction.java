// Stand-in for Kotlin KFunction (function-reference cast) (renamed BoundFunction).
package unnamed;

public interface BoundFunction {
}
