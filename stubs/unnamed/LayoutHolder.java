// Stand-in for Compose TextLayoutResultProxy.
package unnamed;

public class LayoutHolder {
}
