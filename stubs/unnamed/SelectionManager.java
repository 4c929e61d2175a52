// Stand-in for Compose TextFieldSelectionManager.
package unnamed;

public class SelectionManager {
}
