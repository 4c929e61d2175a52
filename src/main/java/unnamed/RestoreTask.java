/*
 * Wraps one target object, and its type decides which method works. run delegates to a
 * RunnableProvider, execute restores apps recorded by an AppFreezeCoordinator, and
 * removeFirstMatch edits ServiceRegistry using a RecordKey. Each method casts target, so calling
 * it with the wrong type fails with ClassCastException. execute works under the coordinator's lock
 * and gathers a problem per record instead of stopping at the first one.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Task holder whose behaviour depends on the wrapped target. */
public final class RestoreTask implements TaskRunner, WorkerTask {

    public Object target;

    /** Delegates to the wrapped task's run(). */
    @Override
    public Runnable run() throws IOException {
        return ((RunnableProvider) target).run();
    }

    /** Restores every recorded app of the current user and reports the outcome. */
    @Override
    public OperationResult execute() {
        AppFreezeCoordinator coordinator = (AppFreezeCoordinator) target;
        AppFreezeCoordinator.assertNotOnMainThread();
        // Holding this lock keeps a restore from interleaving with other code that holds the same
        // lock.
        synchronized (AppFreezeCoordinator.lock) {
            List<String> problems = new ArrayList<>();
            int restored = 0;
            try {
                // Auto-recovery entries start the problem list, so any one of them makes the
                // result fail.
                problems.addAll(coordinator.getAutoRecoveryList());
                for (BackupRecord record : coordinator.recoveryStore.loadAll()) {
                    try {
                        if (record.directEnable) {
                            problems.add(record.packageName + "：外部直接启用请求待核对，不是本工具原始恢复记录");
                            continue;
                        }
                        // Android gives each user a 100000-wide uid range, so uid 1010123 gives
                        // user 10; records for other users are skipped.
                        if (record.userId != android.os.Process.myUid() / 100_000) {
                            problems.add(record.packageName + "：非当前用户，已跳过");
                            continue;
                        }
                        AppIdentity identity = coordinator.getAppIdentity(
                                record.userId, record.packageName);
                        if (!AppFreezeCoordinator.recordMatches(record, identity)) {
                            problems.add(record.packageName + "：安装身份变化，已跳过");
                            continue;
                        }
                        AppEntry entry = new AppEntry(
                                record.packageName,
                                record.packageName,
                                record.userId,
                                ((ApplicationInfo) identity.appInfo).uid,
                                coordinator.packageManager.getApplicationEnabledSetting(
                                        record.packageName),
                                false);
                        // A fresh random id is passed for each record's operation.
                        OperationResult result = coordinator.applyFreezeState(
                                entry, false, false, UUID.randomUUID().toString(),
                                null, true, false);
                        if (result.success) {
                            restored++;
                        } else {
                            problems.add(record.packageName + "：" + result.message);
                        }
                    } catch (Exception exception) {
                        // A per-record error is noted and the loop goes on; only a failure outside
                        // the loop, such as loading the records, aborts with failResult.
                        problems.add(record.packageName + "：" +
                                AppFreezeCoordinator.describeError(exception));
                    }
                }
            } catch (Exception exception) {
                return AppFreezeCoordinator.failResult(
                        AppFreezeCoordinator.describeError(exception));
            }
            // Succeeds only when no problem was noted; the message gives the restored count, then
            // one line per problem.
            return new OperationResult(problems.isEmpty(), "已恢复 " + restored + " 个应用" +
                    (problems.isEmpty() ? "" : "\n" + String.join("\n", problems)), null);
        }
    }

    /** Removes the first registry entry equal to the wrapped key. */
    public void removeFirstMatch() {
        RecordKey observer = (RecordKey) target;
        synchronized (ServiceRegistry.LOCK) {
            // Builds a new list and swaps the reference, leaving the old list object unchanged;
            // only the first equal entry is dropped, and later duplicates stay.
            List next = new ArrayList<>();
            boolean removed = false;
            for (Object current : ServiceRegistry.entries) {
                if (!removed && ObjectUtils.equals(current, observer)) {
                    removed = true;
                    continue;
                }
                next.add(current);
            }
            ServiceRegistry.entries = next;
        }
    }
}
