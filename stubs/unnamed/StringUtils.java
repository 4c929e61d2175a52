// Stand-in for a Compose/Kotlin library helper (StringUtils).
package unnamed;

public class StringUtils {
}
