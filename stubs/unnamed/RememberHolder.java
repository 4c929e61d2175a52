// Stand-in for Compose RememberObserverHolder.
package unnamed;

public class RememberHolder {
}
