/*
 * Checks the action and target through AutomationStore, then turns the target into app entries
 * with AppRepository. The entries go to one AppFreezeCoordinator batch, and the per-app results
 * are folded into a single OperationResult with counts and failure lines. Runtime errors become
 * failure results instead of propagating.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Runs a freeze or unfreeze for a link, shortcut or tag target: one managed package, every member
 * of a tag, or the managed apps of a built-in view. Unfreeze keeps each app's refreeze rule.
 */
public final class ActionRunner {
    public final Activity activity;
    public final ManagementStore store;

    public ActionRunner(Activity activity, ManagementStore store) {
        this.activity = activity;
        this.store = store;
    }

    public OperationResult execute(String action, String targetType, String targetValue) {
        try {
            // Validation runs first, so an invalid request does no package loading.
            new AutomationStore(activity, store).requireTarget(action, targetType, targetValue);
            AppRepository repository = new AppRepository(activity);
            List<AppEntry> targets = new ArrayList<>();
            if ("package".equals(targetType)) {
                targets = repository.load(Set.of(targetValue));
            } else if ("tag".equals(targetType)) {
                for (AppTag tag : store.getTagList()) {
                    // The loop does not stop at a match, so with duplicate uuids the last matching
                    // tag wins; an unknown uuid leaves the list empty.
                    if (tag.uuid.equals(targetValue)) targets = repository.load((Set<String>) tag.packages);
                }
            } else {
                Set<String> managed = store.getManagedApps();
                for (AppEntry entry : repository.loadAll()) {
                    // Only managed apps matching the built-in view named by "builtin:" plus the
                    // value are kept.
                    if (managed.contains(entry.packageName) && TagNames.matchesBuiltin("builtin:" + targetValue,
                            true, entry.frozen, AdbCommands.isEnabledSetting(entry.state))) targets.add(entry);
                }
            }
            // An empty resolution is reported as a failure without calling the coordinator.
            if (targets.isEmpty()) return AppFreezeCoordinator.failResult("目标中没有可操作的应用");
            List<OperationResult> results = new AppFreezeCoordinator(activity, store)
                    .batchProcess(targets, "freeze".equals(action), true);
            StringBuilder failures = new StringBuilder();
            int done = 0;
            // Results are read by index, so they must line up with targets.
            for (int index = 0; index < targets.size(); index++) {
                OperationResult result = results.get(index);
                if (result.success) done++;
                else failures.append('\n').append(targets.get(index).label).append("：").append(result.message);
            }
            String verb = "freeze".equals(action) ? "冻结" : "解冻";
            // Succeeds only when every target succeeded. With 3 targets and 2 done, the counts
            // read 2 done and 1 not done, followed by one line for each failed app.
            return new OperationResult(done == targets.size(), verb + "完成 " + done + " 个，未完成 "
                    + (targets.size() - done) + " 个" + failures, null);
        } catch (RuntimeException error) {
            return AppFreezeCoordinator.failResult(AppFreezeCoordinator.describeError(error));
        }
    }
}
