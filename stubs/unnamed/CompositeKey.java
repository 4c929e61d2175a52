// Stand-in for Compose JoinedKey.
package unnamed;

public class CompositeKey {
    public CompositeKey(String p0, Boolean p1) {}
}
