// Stand-in for library view object from a view factory (renamed BoundView).
package unnamed;

public class BoundView {
}
