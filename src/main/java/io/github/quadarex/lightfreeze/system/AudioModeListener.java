/*
 * Forwards each AudioManager mode change, with the preset controller field, to
 * SystemController.onModeChanged.
 */
package io.github.quadarex.lightfreeze.system;

import android.media.AudioManager;

public final class AudioModeListener implements AudioManager.OnModeChangedListener {
    @Override
    public final void onModeChanged(int mode) {
        SystemController.onModeChanged(controller, mode);
    }

    public SystemController controller;
}
