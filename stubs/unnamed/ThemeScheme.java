// Stand-in for miuix ThemeController.
package unnamed;

public class ThemeScheme {
}
