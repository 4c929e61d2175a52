package unnamed;

import android.os.Bundle;

import io.github.quadarex.lightfreeze.ui.MainActivity;

import java.util.ArrayList;

/**
 * Holds every argument for MainActivity.applyStatus so the call can run later as a
 * Runnable. All fields must be set before run is called.
 */
public final class MainActivityRunnable implements Runnable {
    public MainActivity activity;
    public ArrayList entries;
    public RestrictionSet restrictions;
    public OperationResult result;
    public boolean changed;
    public Bundle savedState;
    public String label;
    public String detail;
    public boolean showNotice;

    @Override
    public final void run() {
        this.activity.applyStatus(this.entries, this.restrictions, this.result, this.changed, this.savedState, this.label, this.detail, this.showNotice);
    }
}
