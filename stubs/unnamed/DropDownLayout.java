// Stand-in for AppCompat MenuPopupWindow/MenuBuilder in cascading menu info.
package unnamed;

public class DropDownLayout {
}
