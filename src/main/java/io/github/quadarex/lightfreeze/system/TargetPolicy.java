/*
 * Guards freeze and temporary-session requests with precondition checks that report through
 * ErrorReporter instead of returning a result. check and checkFreeze share the private check,
 * which requires the target to be the current user with a uid belonging to that user. Protected
 * targets and targets with a low app id are refused unless exempted. checkTemporaryState
 * separately compares a package state with its recorded baseline.
 */
package io.github.quadarex.lightfreeze.system;

import android.content.pm.PackageManager;
import android.os.Process;

import unnamed.ErrorReporter;

final class TargetPolicy {
    private TargetPolicy() {
    }

    /**
     * Public entry that never sets the temporary bypass, so only exactPackageExempt can lift the
     * protection rule here.
     */
    public static void check(int targetUserId, int currentUserId, int uid,
                             boolean protectedTarget, boolean exactPackageExempt) {
        check(targetUserId, currentUserId, uid, protectedTarget, exactPackageExempt, false);
    }

    private static void check(int targetUserId, int currentUserId, int uid,
                              boolean protectedTarget, boolean exactPackageExempt,
                              boolean explicitTemporaryProtectionBypass) {
        // For example, user 10 with uid 1010050 passes, while the same uid for user 0, or any
        // negative value, is reported.
        if (targetUserId < 0 || targetUserId != currentUserId
                || uid < 0 || uid / 100000 != targetUserId) {
            ErrorReporter.reportFatal("only the current user's installed package is supported");
            return;
        }
        // Unless one of the two exemptions is set, a target is refused when protectedTarget is set
        // or its app id is below 10_000.
        if (!exactPackageExempt && !explicitTemporaryProtectionBypass
                && (protectedTarget || uid % 100000 < Process.FIRST_APPLICATION_UID)) {
            ErrorReporter.reportFatal("critical system or authorization component is protected");
        }
    }

    public static void checkFreeze(String packageName, int targetUserId, int currentUserId,
                                   int uid, boolean protectedTarget, boolean explicitTemporaryProtectionBypass) {
        // The module's own package is turned away before any other check, whatever the bypass flag
        // says.
        if ("io.github.quadarex.lightfreeze".equals(packageName)) {
            ErrorReporter.reportFatal("module body requires its dedicated freeze flow");
            return;
        }
        check(targetUserId, currentUserId, uid, protectedTarget, false,
                explicitTemporaryProtectionBypass);
    }

    /**
     * Passes when current is a disabled state. It also passes when current is 0 or 1, equals
     * original and confirmed is set. For example, current 1, original 1 and confirmed true passes,
     * while current 0 with original 1 does not.
     */
    public static void checkTemporaryState(int current, int original, boolean confirmed) {
        if (original != 0 && original != 1) {
            ErrorReporter.reportInvalid("restore baseline must be DEFAULT or ENABLED");
            return;
        }
        if (disabled(current)
                || ((current == 0 || current == 1)
                && current == original && confirmed)) {
            return;
        }
        ErrorReporter.reportLimit("temporary session requires confirmed PM-disabled or actually enabled state matching its baseline");
    }

    public static boolean disabled(int state) {
        return state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED;
    }
}
