// Stand-in for AppCompat MenuPopupWindow/MenuBuilder in cascading menu info (renamed DropDownLayout).
package unnamed;

public class DropDownLayout {
}
