// Stand-in for AppCompat ShowableListMenu.
package unnamed;

public interface ShowableList {
}
