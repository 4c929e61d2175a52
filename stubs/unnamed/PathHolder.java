// Stand-in for Compose AndroidPath.
package unnamed;

public class PathHolder {
}
