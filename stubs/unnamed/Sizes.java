// Stand-in for a Compose/Kotlin library helper (Sizes).
package unnamed;

public class Sizes {
}
