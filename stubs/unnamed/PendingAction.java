// Stand-in for AndroidX OnBackPressedCallback.
package unnamed;

public class PendingAction {
}
