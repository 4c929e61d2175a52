// Stand-in for a Compose/Kotlin library helper (StringExtensions).
package unnamed;

public class StringExtensions {
}
