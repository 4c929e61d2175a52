// Stand-in for AppCompat compound button tint helper.
package unnamed;

public class TextHelper {
}
