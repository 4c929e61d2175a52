// Stand-in for a Compose/Kotlin library helper (ThemeChecks).
package unnamed;

public class ThemeChecks {
}
