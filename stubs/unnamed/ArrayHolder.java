// Stand-in for Compose content-capture/translation manager (renamed ArrayHolder).
package unnamed;

public class ArrayHolder {
}
