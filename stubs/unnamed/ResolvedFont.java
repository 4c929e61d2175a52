// Stand-in for Compose resolved font/typeface.
package unnamed;

public class ResolvedFont {
}
