// Stand-in for Kotlin KFunction (function-reference cast) (renamed ActionLambda).
package unnamed;

public interface ActionLambda {
}
