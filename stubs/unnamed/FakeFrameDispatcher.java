// Stand-in for Compose foundation prefetch scheduler (Robolectric variant) (renamed FakeFrameDispatcher).
package unnamed;

public class FakeFrameDispatcher extends FrameDispatcher {
}
