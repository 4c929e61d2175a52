// Stand-in for Compose SemanticsPropertyReceiver.
package unnamed;

public class SemanticsReceiver {
    public void set(Object key, Object value) { }
}
