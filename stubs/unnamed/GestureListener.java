// Stand-in for swipe callback of view GestureDetector helper.
package unnamed;

public interface GestureListener {
}
