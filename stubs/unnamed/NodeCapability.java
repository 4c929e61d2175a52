// Stand-in for Compose node capability interface.
package unnamed;

public interface NodeCapability {
}
