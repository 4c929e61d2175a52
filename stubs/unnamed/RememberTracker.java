// Stand-in for Compose RememberManager.
package unnamed;

public interface RememberTracker {
}
