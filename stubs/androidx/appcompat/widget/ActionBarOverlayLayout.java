// Stand-in for AppCompat ActionBarOverlayLayout.
package androidx.appcompat.widget;

/**
 * Unlike AppCompat's ActionBarOverlayLayout, which is a ViewGroup, this stub extends Object and is
 * not a view.
 */
public class ActionBarOverlayLayout {
    public void g() {}
    public android.view.View g;
    public android.view.ViewPropertyAnimator z;
    public android.animation.Animator.AnimatorListener A;
}
