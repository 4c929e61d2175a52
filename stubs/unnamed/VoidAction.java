// Stand-in for Kotlin Function0 (onClick).
package unnamed;

public class VoidAction {
}
