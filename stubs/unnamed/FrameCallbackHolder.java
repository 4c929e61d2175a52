// Stand-in for Compose foundation prefetch scheduler frame callback (renamed FrameCallbackHolder).
package unnamed;

public class FrameCallbackHolder {
}
