// Stand-in for Compose JoinedKey (renamed CompositeKey).
package unnamed;

public class CompositeKey {
    public CompositeKey(String p0, Boolean p1) {}
}
