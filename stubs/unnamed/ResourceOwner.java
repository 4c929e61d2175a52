// Stand-in for library resource owner.
package unnamed;

public interface ResourceOwner {
}
