// Stand-in for Compose TweenSpec.
package unnamed;

public class FloatTween {
    public Object duration;
    public Object easing;
    public Object durationNanos;
    public Object delayNanos;
}
