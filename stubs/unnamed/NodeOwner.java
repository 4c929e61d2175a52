// Stand-in for Compose Owner.
package unnamed;

public interface NodeOwner {
}
