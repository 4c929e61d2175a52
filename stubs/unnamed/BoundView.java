// Stand-in for library view object from a view factory.
package unnamed;

public class BoundView {
}
