// Stand-in for a library resource owner.
package unnamed;

public interface ResourceOwner {
    void release(ResourceHandle handle);
}
