// Stand-in for Compose SemanticsPropertyReceiver.
package unnamed;

public class SemanticsReceiver {
    public void set(Object p0, SemanticsFlag p1) { }
}
