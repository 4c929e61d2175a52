// Stand-in for Compose TextFieldScrollerPosition.
package unnamed;

public class TextScrollPosition {
}
