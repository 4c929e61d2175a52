// Stand-in for Kotlin FunctionN (callback cast).
package unnamed;

public class ValueAction {
}
