// Stand-in for AndroidX core ViewPropertyAnimatorCompat.
package unnamed;

public class FadeAnimation {
    public void cancel() {}
    public void alpha(float p0) {}
    public void setListener(AnimationEndListener p0) {}
}
