// Stand-in for Compose TextFieldSelectionManager.
package unnamed;

public class SelectionTools {
    public void showToolbar() { }
    public void hideToolbar() { }
}
