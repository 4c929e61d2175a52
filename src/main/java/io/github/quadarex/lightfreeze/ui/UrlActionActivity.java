/*
 * Runs the action carried by a VIEW link. onCreate rejects any other intent action and any link
 * FreezeLink cannot parse, then hands the parsed link to a single worker thread. There the link's
 * authorisation is checked, and its action runs on its target through ActionRunner.
 * UrlReturnChecker opens a return state before the action and checks it afterwards. If that check
 * fails, a warning is appended to the single message the user sees.
 */
package io.github.quadarex.lightfreeze.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ActionRunner;
import unnamed.AutomationStore;
import unnamed.FreezeLink;
import unnamed.ManagementStore;
import unnamed.OperationResult;
import unnamed.RuleInit;
import unnamed.UrlReturnChecker;

public final class UrlActionActivity extends Activity {
    private static final String LOG_TAG = "LightFreeze";

    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        RuleInit.initWindow(this);
        if (state != null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        ManagementStore manager = new ManagementStore(this);
        AutomationStore automation = new AutomationStore(this, manager);
        FreezeLink link;
        try {
            // Any other action becomes an exception so that it shares the invalid-link rejection
            // with parse failures.
            if (!Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                throw new IllegalArgumentException();
            }
            link = FreezeLink.parse(getIntent().getDataString());
        } catch (RuntimeException e) {
            reject("操作链接无效");
            return;
        }
        worker.execute(() -> doHandleUrlAction(link, manager, automation));
    }

    public void doHandleUrlAction(FreezeLink link, ManagementStore manager,
            AutomationStore automation) {
        // The fallback text that stays in place when an exception skips the branches below.
        String message = "URL 操作未完成，请在轻冻中查看状态";
        // Stays null if beginReturn throws, and the null is still passed to isReturnConfirmed in
        // finally.
        String returnState = null;
        try {
            returnState = UrlReturnChecker.beginReturn(this, getIntent(), link, manager);
            if (!automation.matchesUrl(link)) {
                message = "URL 授权已失效，请在轻冻中重新复制链接";
            } else {
                OperationResult result = new ActionRunner(this, manager)
                        .execute(link.action, link.targetType, link.targetValue);
                if (!result.success) {
                    Log.w(LOG_TAG, "URL " + link.action + " / " + link.targetType
                            + " 未完成：" + result.message);
                }
                message = result.messageFor(link.action);
            }
        } catch (RuntimeException e) {
            Log.w(LOG_TAG, "URL 操作未完成：" + e.getClass().getSimpleName());
        } finally {
            // Always report the outcome, noting when the return receipt was not confirmed.
            if (!UrlReturnChecker.isReturnConfirmed(this, returnState)) {
                Log.w(LOG_TAG, "URL 结束回执未确认，本体回冻状态需核对");
                message += "；本体回冻未确认";
            }
            RuleInit.showMessage(this, message);
        }
    }

    private void reject(String message) {
        Log.w(LOG_TAG, message);
        RuleInit.showMessage(this, message);
    }

    @Override
    public void onDestroy() {
        // Stops new submissions; a task already queued or running still completes.
        worker.shutdown();
        super.onDestroy();
    }
}
