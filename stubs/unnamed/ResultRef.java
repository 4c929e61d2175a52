// Stand-in for Kotlin Ref.ObjectRef (flow collect).
package unnamed;

public class ResultRef {
}
