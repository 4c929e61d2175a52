// Stand-in for Compose foundation prefetch scheduler frame callback.
package unnamed;

public class FrameCallbackHolder {
}
