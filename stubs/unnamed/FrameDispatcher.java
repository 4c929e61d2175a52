// Stand-in for Compose foundation AndroidPrefetchScheduler (renamed FrameDispatcher).
package unnamed;

public class FrameDispatcher {
}
