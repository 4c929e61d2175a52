// Stand-in for a Compose/Kotlin library helper (Utils).
package unnamed;

public class Utils {
}
