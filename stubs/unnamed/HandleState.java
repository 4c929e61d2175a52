// Stand-in for Compose selectable's layout-callback holder.
package unnamed;

public class HandleState {
    public Object value;

    public Object current() {
        return value;
    }
}
