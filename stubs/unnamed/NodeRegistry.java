// Stand-in for Compose observeReads registration.
package unnamed;

public class NodeRegistry {
}
