// Stand-in for a Compose/Kotlin library helper (StreamUtils).
package unnamed;

public class StreamUtils {
}
