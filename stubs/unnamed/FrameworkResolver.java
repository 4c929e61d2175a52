// Stand-in for AppCompat cascading menu presenter/window (renamed FrameworkResolver).
package unnamed;

public class FrameworkResolver {
}
