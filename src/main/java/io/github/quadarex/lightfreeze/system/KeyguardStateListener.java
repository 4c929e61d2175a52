/*
 * Forwards each keyguard lock-state change to the static SystemController handler, passing along
 * whatever controller the public field holds.
 */
package io.github.quadarex.lightfreeze.system;

import android.app.KeyguardManager;

public final class KeyguardStateListener
        implements KeyguardManager.KeyguardLockedStateListener {
    public SystemController controller;

    @Override
    public final void onKeyguardLockedStateChanged(boolean locked) {
        SystemController.onKeyguardLockedStateChanged(controller, locked);
    }
}
