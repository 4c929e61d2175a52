/*
 * Plain holder that groups a presenter, anchor metrics and a menu layout for one popup.
 */
package unnamed;

public final class PopupState {
    public FrameworkResolver presenter;
    public ListMetrics anchor;
    public DropDownLayout menu;
}
