// Stand-in for Compose foundation AndroidPrefetchScheduler.
package unnamed;

public class FrameDispatcher {
}
