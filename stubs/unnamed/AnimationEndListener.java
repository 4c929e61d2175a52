// Stand-in for AppCompat ViewPropertyAnimatorListener lambda (action mode fade).
package unnamed;

public class AnimationEndListener {
    public AnimationEndListener(int p0) {}
    public Object owner;
}
