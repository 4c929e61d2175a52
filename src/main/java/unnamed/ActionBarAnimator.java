/*
 * Runnable that slides the overlay layout's g view vertically: mode 0 moves it back to
 * translationY 0, and any other mode moves it up by its own height. The overlayLayout field must
 * be set before run is called.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionBarAnimator implements Runnable
{
    public ActionBarOverlayLayout overlayLayout;
    public final int mode;
    
    public ActionBarAnimator(int mode){
        this.mode = mode;
    }
    
    public final void run(){
        switch(this.mode)
        {
            case 0:{
                this.overlayLayout.g();
                // Calls g() before starting the animation, then stores the started animator in z
                // with listener A attached.
                this.overlayLayout.z = this.overlayLayout.g.animate().translationY(0.0f).setListener(this.overlayLayout.A);
                break;
             }
             default:{
                this.overlayLayout.g();
                this.overlayLayout.z = this.overlayLayout.g.animate().translationY(-this.overlayLayout.g.getHeight()).setListener(this.overlayLayout.A);
                break;
             }
        }
    }
}
