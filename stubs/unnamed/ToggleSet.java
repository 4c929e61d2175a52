// Stand-in for library layer toggles (4 MutableValues).
package unnamed;

public class ToggleSet {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
}
