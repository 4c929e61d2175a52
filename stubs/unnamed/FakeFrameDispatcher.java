// Stand-in for Compose foundation prefetch scheduler (Robolectric variant).
package unnamed;

public class FakeFrameDispatcher extends FrameDispatcher {
}
