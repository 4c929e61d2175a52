// Stand-in for a Compose node listener-slot lambda (plain: no state is reached through it).
package unnamed;

public class ListenerSlot {
    public Object aBitSet;

    public ListenerSlot(int kind) {
    }

    public Object get() {
        return null;
    }
}
