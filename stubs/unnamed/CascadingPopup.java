// Stand-in for AppCompat CascadingMenuPopup (renamed CascadingPopup).
package unnamed;

public abstract class CascadingPopup extends DropDownPopup {
}
