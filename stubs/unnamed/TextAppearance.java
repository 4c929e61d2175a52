// Stand-in for miuix TextStyle value (typography entry).
package unnamed;

public class TextAppearance {
}
