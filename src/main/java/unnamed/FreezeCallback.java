package unnamed;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;

/**
 * The last check before a freeze is written: the install must be the one checked, still enabled
 * and unrestricted, and a protected app is written only under a module lease.
 */
public final class FreezeCallback implements WriteCallback {
    public AppFreezeCoordinator coordinator;
    public AppEntry entry;
    public AppIdentity identity;
    public boolean protectedApp;
    public Bundle request;
    public String requestId;

    @Override
    public void beforeWrite() throws Exception {
        AppIdentity current = coordinator.getIdentityFor(entry);
        if (!AppFreezeCoordinator.sameIdentity(identity, current)) {
            throw new FreezeException("写入前应用身份变化，未写入", false);
        }
        String reason = coordinator.getRestrictionReason(((ApplicationInfo) current.appInfo).uid, entry.packageName);
        if (reason != null) throw new FreezeException(reason, false);
        if (!AdbCommands.isEnabledSetting(coordinator.packageManager.getApplicationEnabledSetting(entry.packageName))) {
            throw new FreezeException("写入前应用状态已变化，未写入", false);
        }
        if (protectedApp && request == null) {
            throw new FreezeException("高危应用需系统模块协调后才能冻结，未写入", false);
        }
    }
}
