// Stand-in for Compose WindowInfo (window focus check).
package unnamed;

public class SelectionCheck {
}
