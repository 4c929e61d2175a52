// Stand-in for Kotlin KFunction (function-reference cast) (renamed ActionBase).
package unnamed;

public interface ActionBase {
}
