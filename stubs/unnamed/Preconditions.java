// Stand-in for Kotlin require/IllegalArgumentException helper.
package unnamed;

public class Preconditions {
}
