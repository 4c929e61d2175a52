// Stand-in for AppCompat cascading menu presenter/window.
package unnamed;

public class FrameworkResolver {
}
