// Stand-in for Compose pointer-gesture callback.
package unnamed;

public interface GestureCallback {
}
