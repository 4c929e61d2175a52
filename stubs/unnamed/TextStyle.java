// Stand-in for Compose TextStyle.
package unnamed;

public class TextStyle {
}
