// Stand-in for Kotlin KFunction (function-reference cast) (renamed CallableFunction).
package unnamed;

public interface CallableFunction {
}
