/*
 * Runs one of several deferred UI and I/O jobs as a Runnable: the final kind picks the branch, and
 * three Object fields carry its arguments, cast on each run. The branches start an action mode,
 * set up emoji font loading, open or finish list dialogs, report save failures, hand a loaded icon
 * to the activity, and copy a stream into a capped buffer.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import io.github.quadarex.lightfreeze.ui.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;

public final class ThreeArgTask implements Runnable {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    public ThreeArgTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ActionHost host = (ActionHost) first;
                Callback callback = (Callback) second;
                Action close = (Action) third;
                View anchor = host.view;
                Wrapper wrapper = new Wrapper();
                wrapper.callback = callback;
                VarHandle.storeStoreFence();
                // Type 1 is the platform's floating action mode; a null result means no mode
                // started, so close runs at once.
                host.actionMode = anchor.startActionMode(wrapper, 1);
                if (host.actionMode == null) {
                    close.invoke();
                }
                return;
            }
            case 1: {
                EmojiInit init = (EmojiInit) first;
                ErrorReporter reporter = (ErrorReporter) second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) third;
                try {
                    ProviderResult handle = FontProviders.query((Context) init.context);
                    if (handle == null) {
                        // Thrown inside the try, so it reaches the same catch as failures from the
                        // query or the load.
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    Loader loader = (Loader) handle.loader;
                    // The executor is set under the loader's own lock before load is called with
                    // the listener.
                    synchronized (loader.lock) {
                        loader.executor = executor;
                    }
                    Dispatcher dispatch = handle.loader;
                    InitListener initTask = new InitListener();
                    initTask.callback = reporter;
                    initTask.executor = executor;
                    VarHandle.storeStoreFence();
                    dispatch.load(initTask);
                } catch (Throwable t) {
                    // On any failure the error goes to the reporter and the executor is shut down,
                    // so it accepts no further tasks.
                    reporter.report(t);
                    executor.shutdown();
                }
                return;
            }
            case 2: {
                HighRiskUi ui = (HighRiskUi) first;
                List protectedApps = (List) second;
                Set enabledPackages = (Set) third;
                DialogStateHolder dialogs = ui.activity.miuix();
                dialogs.getClass();
                DialogLambda content = new DialogLambda(0);
                content.first = protectedApps;
                content.second = ui;
                content.third = enabledPackages;
                VarHandle.storeStoreFence();
                // The dialog content is a lambda over the app list, the ui and the set of enabled
                // packages.
                DialogStateHolder.showRequest(dialogs, "高危放行列表", new ComposableLambda(-2090010661, true, content));
                return;
            }
            case 3: {
                RuntimeException err = (RuntimeException) first;
                MutableBooleanState success = (MutableBooleanState) second;
                MutableBooleanState state = (MutableBooleanState) third;
                // Marks the save as failed, then writes a message ending in the exception message,
                // or in the exception's simple class name when the message is null.
                success.setValue(false);
                String detail = err.getMessage();
                if (detail == null) {
                    detail = err.getClass().getSimpleName();
                }
                state.setValue("未保存放行列表：" + detail);
                return;
            }
            case 4: {
                HighRiskUi ui = (HighRiskUi) first;
                Set packages = (Set) second;
                OperationResult result = (OperationResult) third;
                MainActivity host = ui.activity;
                host.miuix().dismiss();
                // The count is the size of the saved package set; on failure the status gets a
                // prefix and the message is shown with the error flag set.
                int enabledCount = packages.size();
                String status = result.message;
                String msg = "已保存本地高危放行列表，共 " + enabledCount + " 项。\n";
                String detail = result.success
                        ? status
                        : StringFormat.format("\u7cfb\u7edf\u540c\u6b65\u672a\u5b8c\u6210\uff1a", status);
                host.tagRefresh(msg + detail, !result.success);
                return;
            }
            case 5: {
                MainActivity host = (MainActivity) first;
                String name = (String) second;
                Drawable icon = (Drawable) third;
                host.onIconLoaded(name, icon);
                return;
            }
            case 6: {
                InputStream input = (InputStream) first;
                ByteArrayOutputStream out = (ByteArrayOutputStream) second;
                // A one-element array that serves as an out flag the caller can read after the
                // copy.
                boolean[] truncated = (boolean[]) third;
                byte[] buf = new byte[1024];
                // copies the stream, keeping at most 8192 bytes and flagging anything dropped
                try {
                    // Reads until the end of the stream; an IOException ends the copy quietly and
                    // keeps whatever was already written.
                    while (true) {
                        int r = input.read(buf);
                        if (r == -1) break;
                        // Locked on out, so copies that share this buffer respect the cap
                        // together.
                        synchronized (out) {
                            int max = 8192 - out.size();
                            // Example: with 8000 bytes stored and 1024 read, 192 are kept and the
                            // flag is set; once the buffer is full, keep is 0 but reading goes on
                            // until the stream ends.
                            int keep = Math.min(r, max);
                            out.write(buf, 0, keep);
                            if (keep != r) truncated[0] = true;
                        }
                    }
                } catch (IOException ignore) {
                }
                return;
            }
            case 7: {
                TagManager manager = (TagManager) first;
                RuntimeException err = (RuntimeException) second;
                MutableBooleanState enabledState = (MutableBooleanState) third;
                // Sets the toggle back to whatever the store now reports, then shows the error.
                enabledState.setValue(manager.automationStore.isUrlEnabled());
                MainActivity activity = manager.activity;
                String detail = TagManager.describeError(err);
                activity.tagMessage("未保存 URL 设置：".concat(detail), true);
                return;
            }
            case 8: {
                FloatMapper onError = (FloatMapper) first;
                TagManager manager = (TagManager) second;
                RuntimeException err = (RuntimeException) third;
                String summary = TagManager.describeError(err);
                // When an onError callback is supplied, it receives the summary and the activity
                // shows no message.
                if (onError != null) {
                    onError.invoke(summary);
                } else {
                    manager.activity.tagMessage("未加入标签：".concat(summary), true);
                }
                return;
            }
            default: {
                TagManager manager = (TagManager) first;
                Set assignment = (Set) second;
                OperationResult result = (OperationResult) third;
                // Closes the dialog and notifies the activity before reporting how many apps the
                // assignment holds; the sync note is added only when the result failed.
                manager.closeDialog();
                MainActivity activity = manager.activity;
                activity.tagAssignmentsChanged();
                boolean hasError = !result.success;
                String syncNote = hasError
                        ? StringFormat.format("\n本地已保存；系统同步未完成：", result.message)
                        : "";
                String msg = "已更新 " + assignment.size() + " 个应用的标签归属。" + syncNote;
                activity.tagMessage(msg, hasError);
                return;
            }
        }
    }
}
