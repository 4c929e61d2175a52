// Stand-in for Compose BoxScope.
package unnamed;

public class BoxScope {
}
