// Stand-in for a Compose/Kotlin library helper (ThemeLocal).
package unnamed;

public class ThemeLocal {
}
