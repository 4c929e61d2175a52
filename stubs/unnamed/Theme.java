// Stand-in for miuix Colors (color scheme).
package unnamed;

public class Theme {
}
