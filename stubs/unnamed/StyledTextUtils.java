// Stand-in for a Compose/Kotlin library helper (StyledTextUtils).
package unnamed;

public class StyledTextUtils {
}
