// Stand-in for AppCompat CascadingMenuPopup.
package unnamed;

public abstract class CascadingPopup extends DropDownPopup {
}
