// Stand-in for Kotlin KFunction (function-reference cast) (renamed ActionFunction).
package unnamed;

public interface ActionFunction {
}
