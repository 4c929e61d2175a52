// Stand-in for kotlinx.collections.immutable ordered-set Links (neighbours of one element).
package unnamed;

public class Links {
    public final Object previous;
    public final Object next;

    public Links(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }
}
