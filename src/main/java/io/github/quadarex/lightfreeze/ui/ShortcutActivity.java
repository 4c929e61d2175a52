/*
 * Carries out a home-screen shortcut in the background: it either opens one managed app or runs a
 * tag or tab group operation. onCreate reads the intent action and extras on the main thread and
 * validates them against ManagementStore or AutomationStore, showing a message and stopping on any
 * failure. Valid requests go to a single-thread executor, which checks the token again before
 * acting and then reports the outcome through RuleInit.showMessage. Each launch builds its own
 * ManagementStore, and the executor is shut down in onDestroy.
 */
package io.github.quadarex.lightfreeze.ui;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ActionRunner;
import unnamed.AppEntry;
import unnamed.AppFreezeCoordinator;
import unnamed.AppRepository;
import unnamed.AutomationStore;
import unnamed.ManagementStore;
import unnamed.OperationResult;
import unnamed.RuleInit;

public final class ShortcutActivity extends Activity {
    /**
     * One background thread runs the verify-and-act work so store lookups and launches stay off
     * the main thread; queued tasks run in submission order.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        RuleInit.initWindow(this);
        // A non-null saved state means the activity is being recreated rather than freshly
        // launched, so it closes without animation instead of repeating the action.
        if (state != null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        ManagementStore manager = new ManagementStore(this);
        // The action string picks the path: LABEL_ACTION runs a tag operation, BUILTIN_ACTION a
        // tab operation, and anything else falls through to the single-app checks below.
        if ("io.github.quadarex.lightfreeze.LABEL_ACTION".equals(getIntent().getAction())) {
            runGroupShortcut(manager, false);
            return;
        }
        if ("io.github.quadarex.lightfreeze.BUILTIN_ACTION".equals(getIntent().getAction())) {
            runGroupShortcut(manager, true);
            return;
        }
        String packageName;
        String token;
        try {
            packageName = getIntent().getStringExtra("packageName");
            token = getIntent().getStringExtra("token");
            // Rejects a non-OPEN action, a missing package, a token that does not verify, an app
            // no longer managed, or this app itself; the || chain stops at the first true test, so
            // a null packageName never reaches verifyShortcut.
            if (!"io.github.quadarex.lightfreeze.OPEN".equals(getIntent().getAction()) || packageName == null
                    || !manager.verifyShortcut(packageName, token)
                    || !manager.getManagedApps().contains(packageName)
                    || getPackageName().equals(packageName)) {
                fail("快捷方式无效或应用已移出管理，请重新创建");
                return;
            }
        } catch (RuntimeException exception) {
            fail("快捷方式数据无效，请重新创建。");
            return;
        }
        worker.execute(() -> doOpenShortcut(manager, packageName, token));
    }

    /**
     * Runs on the worker thread and verifies the token again, since the shortcut may have been
     * revoked after onCreate. Only the first loaded entry is launched, and an empty result means
     * the app is missing for the current user. A failed verification throws and lands in the
     * catch, which shows the same generic failure text as a launch exception.
     */
    public void doOpenShortcut(ManagementStore manager, String packageName, String token) {
        try {
            if (manager.verifyShortcut(packageName, token)) {
                for (AppEntry app : new AppRepository(this).load(List.of(packageName))) {
                    OperationResult result = new AppFreezeCoordinator(this, manager).launchApp(app);
                    // A failed result is logged with its detail, while the user sees a softer
                    // text; success here only means the open request was submitted.
                    if (!result.success) {
                        Log.w("LightFreeze", "shortcut open " + packageName + " 未完成：" + result.message);
                    }
                    RuleInit.showMessage(this, result.success ? "已提交打开请求"
                            : "打开或回冻未全部确认，请在轻冻中查看状态");
                    return;
                }
                fail("当前用户未找到此应用，请重新创建快捷方式");
                return;
            }
            throw new IllegalStateException("快捷方式已撤销或应用已移出管理。");
        } catch (Exception error) {
            Log.w("LightFreeze", "shortcut open 未完成：" + error.getClass().getSimpleName());
            fail("打开或回冻未全部确认，请在轻冻中查看状态");
        }
    }

    /**
     * tabAction true reads the tabId extra and uses tab matching, while false reads tagId and uses
     * tag matching. An intent carrying any data URI is rejected even when the token matches.
     */
    private void runGroupShortcut(ManagementStore manager, boolean tabAction) {
        AutomationStore automation = new AutomationStore(this, manager);
        String itemId;
        String operation;
        String token;
        try {
            itemId = getIntent().getStringExtra(tabAction ? "tabId" : "tagId");
            operation = getIntent().getStringExtra("operation");
            token = getIntent().getStringExtra("token");
            boolean valid = tabAction ? automation.matchesTabShortcut(itemId, operation, token)
                    : automation.matchesTagShortcut(itemId, operation, token);
            if (getIntent().getData() != null || !valid) {
                fail("标签快捷方式无效或标签已删除，请重新创建");
                return;
            }
        } catch (RuntimeException exception) {
            fail("标签快捷方式数据无效，请重新创建");
            return;
        }
        worker.execute(() -> doRunGroupShortcutAction(tabAction, automation, itemId, operation, token, manager));
    }

    /**
     * Re-checks the match before running, and passes "tab" or "tag" as the target type so it
     * agrees with the extra that was read. The user sees result.messageFor(operation) whether the
     * run succeeded or not.
     */
    private void doRunGroupShortcutAction(boolean tabAction, AutomationStore automation, String itemId,
            String operation, String token, ManagementStore manager) {
        try {
            boolean valid = tabAction ? automation.matchesTabShortcut(itemId, operation, token)
                    : automation.matchesTagShortcut(itemId, operation, token);
            if (!valid) throw new IllegalStateException("标签快捷方式已撤销或标签已删除。");
            OperationResult result = new ActionRunner(this, manager)
                    .execute(operation, tabAction ? "tab" : "tag", itemId);
            if (!result.success) Log.w("LightFreeze", "shortcut " + operation + " 未完成：" + result.message);
            RuleInit.showMessage(this, result.messageFor(operation));
        } catch (Exception error) {
            Log.w("LightFreeze", "shortcut 操作未完成：" + error.getClass().getSimpleName());
            fail("操作未完成，请在轻冻中查看状态");
        }
    }

    private void fail(String message) {
        RuleInit.showMessage(this, message);
    }

    @Override
    public void onDestroy() {
        // Stops new submissions; a task already queued or running still completes.
        worker.shutdown();
        super.onDestroy();
    }
}
