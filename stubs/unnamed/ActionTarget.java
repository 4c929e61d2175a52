// Stand-in for Kotlin Function0 invoked by a forwarding lambda (renamed ActionTarget).
package unnamed;

public interface ActionTarget {
    void execute();
}
