// Stand-in for Compose TextSelectionColors/cursor handle colors.
package unnamed;

public class HandleColors {
}
