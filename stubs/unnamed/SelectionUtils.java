// Stand-in for a Compose/Kotlin library helper (SelectionUtils).
package unnamed;

public class SelectionUtils {
}
