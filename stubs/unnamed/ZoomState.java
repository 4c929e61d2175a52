// Stand-in for library animation/gesture state (anchor, settled).
package unnamed;

public class ZoomState {
}
