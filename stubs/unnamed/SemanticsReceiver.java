// Stand-in for Compose SemanticsPropertyReceiver.
package unnamed;

public class SemanticsReceiver {
}
