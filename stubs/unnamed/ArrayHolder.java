// Stand-in for Compose content-capture/translation manager.
package unnamed;

public class ArrayHolder {
}
