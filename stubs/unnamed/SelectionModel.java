// Stand-in for a Compose text-selection source read by TabStateHolder.filterTabs.
package unnamed;

public class SelectionModel {
    public int selectedIndex = -1;
    public Object source;

    public Object itemAt(Object source, int index) {
        return ((java.util.List) source).get(index);
    }
}
