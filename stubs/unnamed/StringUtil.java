// Stand-in for a Compose/Kotlin library helper (StringUtil).
package unnamed;

public class StringUtil {
}
