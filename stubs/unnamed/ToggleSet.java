// Stand-in for library layer toggles (4 MutableValues).
package unnamed;

public class ToggleSet {
}
