// Stand-in for Compose node trait interface.
package unnamed;

public interface NodeTrait {
}
