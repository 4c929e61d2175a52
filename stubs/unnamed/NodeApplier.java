// Stand-in for Compose Applier.
package unnamed;

public interface NodeApplier {
}
