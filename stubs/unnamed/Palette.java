// Stand-in for miuix ColorScheme.
package unnamed;

public class Palette {
}
