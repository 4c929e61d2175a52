// Stand-in for library view factory options.
package unnamed;

public class ViewOptions {
}
