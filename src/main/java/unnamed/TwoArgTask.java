/*
 * Runnable whose kind chooses one of eighteen actions. Each action uses the two untyped slots
 * first and second, which callers fill before run and which the chosen branch casts to the types
 * it expects. The actions cover lifecycle observer wiring, task completion tracking, stream line
 * reading, forwarding to main activity operations, and tag and export messages. Kind 4 has its own
 * constructor. Any kind not listed uses the default branch, which binds a lifecycle.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.LongSparseArray;
import android.widget.Toast;

import io.github.quadarex.lightfreeze.ui.MainActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

public final class TwoArgTask implements Runnable {
    public final int kind;
    /**
     * What this slot holds, and its type, depend on kind.
     */
    public Object first;
    public Object second;

    /**
     * Stream-reading task, with first holding the collector and second holding the stream.
     */
    public TwoArgTask(StreamCollector thread, InputStream inputStream) {
        this.kind = 4;
        this.first = thread;
        this.second = inputStream;
    }

    public TwoArgTask(int kind) {
        this.kind = kind;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                RuleInit.process((ArrayHolder) this.first, (LongSparseArray) this.second);
                return;

            case 1:
                TaskTracker tracker = (TaskTracker) this.first;
                Runnable runnable = (Runnable) this.second;
                // getClass() throws NullPointerException on a null tracker before the runnable
                // starts. finish() then runs even if the runnable throws.
                tracker.getClass();
                try {
                    runnable.run();
                    return;
                } finally {
                    tracker.finish();
                }

            case 2:
                LifecycleHost owner = (HostActivity) this.first;
                LifecycleTracker lifecycle = owner.getLifecycle();
                ActionObserver observer = new ActionObserver(0);
                observer.action = (PendingAction) this.second;
                observer.owner = owner;
                // The fence publishes the observer's action and owner before the lifecycle can
                // call it.
                VarHandle.storeStoreFence();
                lifecycle.addObserver(observer);
                return;

            case 3:
                Activity activity = (Activity) this.first;
                String message = (String) this.second;

                // Nothing is shown for an activity that is already going away.
                if (activity.isDestroyed() || activity.isFinishing()) return;

                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                activity.finish();
                // Zero resources turn off the close animation.
                activity.overridePendingTransition(0, 0);
                return;
            case 4:

                StreamCollector reader = (StreamCollector) this.first;
                InputStream inputStream = (InputStream) this.second;

                // Keeps a bounded copy of the stream and hands it on line by line.
                byte[] chunk = new byte[1024];
                try {
                    while (true) {
                        // Reads in 1024-byte chunks until end of stream.
                        int length = inputStream.read(chunk);
                        if (length == -1) break;

                        int loopLimit = length;
                        synchronized (reader.output) {
                            int remaining =  8192 - reader.output.size();
                            // The saved copy is capped at 8192 bytes. For example, with 8000 bytes
                            // saved and 1024 read, only 192 are written.
                            int finalSize = Math.min(length, remaining);
                            reader.output.write(chunk, 0, finalSize);
                            loopLimit = length;
                        }

                        // Line splitting scans the whole chunk even after the saved copy is full.
                        for (int i = 0; i < loopLimit; i++) {
                            int byteAtIndex = chunk[i] & 0xFF;
                            // Byte 10 is a newline. The buffered line is decoded as UTF-8, trimmed
                            // and delivered unless it overflowed.
                            if (byteAtIndex == 10) {
                                if (!reader.overflow) {
                                    reader.onLine(reader.lineBuffer.toString(StandardCharsets.UTF_8).trim());
                                }
                                reader.lineBuffer.reset();
                                reader.overflow = false;
                                continue;
                            }

                            // Lines are capped at 512 bytes. Longer ones set overflow and are
                            // dropped whole at the next newline. Text after the last newline is
                            // never delivered.
                            if (reader.lineBuffer.size() < 512) {
                                reader.lineBuffer.write(byteAtIndex);
                                continue;
                            }

                            reader.overflow = true;
                        }
                    }
                } catch (IOException ignored) {
                } finally
                {
                    // Waiters are released even when reading ends with an IOException.
                    reader.finished.countDown();
                }
                return;

            // Kinds 5 to 9 hand the second slot to a MainActivity operation.
            case 5:
                ((MainActivity) this.first).uiFreeze((AppEntry) this.second);
                return;
            case 6:
                ((MainActivity) this.first).showKeepEnabledResult((Bundle) this.second);
                return;
            case 7:
                ((MainActivity) this.first).runDocumentTask((RunnableProvider) this.second);
                return;
            case 8:
                ((MainActivity) this.first).runInBackground((WorkerTask) this.second);
                return;
            case 9:
                ((MainActivity) this.first).removeFromManagement((List) this.second);
                return;
            case 10:

                ((FontReceiver) this.first).setTypeface((Typeface) this.second);
                return;
            case 11:
                FloatMapper mapper = (FloatMapper) this.first;
                RuntimeException e = (RuntimeException) this.second;
                // The mapper receives a fixed prefix followed by the error description.
                mapper.invoke("未生成链接：".concat(TagManager.describeError(e)));
                return;
            case 12:
                final RuntimeException failure = (RuntimeException) this.first;
                final MutableBooleanState errorState = (MutableBooleanState) this.second;
                errorState.setValue("未保存回冻方式：".concat(TagManager.describeError(failure)));
                return;
            case 13:
                final TagManager manager = (TagManager) this.first;
                final String resultText = ((OperationResult) this.second).message;
                // getClass() throws on a null message before the dialog is shown, and the tag list
                // is refreshed afterward.
                resultText.getClass();
                manager.showMessageDialog("标签操作结果", resultText);
                manager.activity.tagRefresh();
                return;
            case 14:

                final TagManager exporter = (TagManager) this.first;
                final ExportDraft callback = (ExportDraft) this.second;
                // Clears the export state before showing the text. The false flag differs from the
                // true that kind 15 passes for a failure.
                exporter.activeExportId = null;
                exporter.hasPendingDocument = false;
                exporter.activity.tagMessage((String) callback.text, false);
                return;
            case 15:
                MainActivity mainActivity = ((TagManager) this.first).activity;
                String exportFileName = (String) this.second;

                try {
                    ((TagManager) this.first).hasPendingDocument = true;

                    final Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT")
                            .addCategory("android.intent.category.OPENABLE")
                            .setType("application/json")
                            .putExtra("android.intent.extra.TITLE", exportFileName);
                    intent.getClass();

                    // 7012 is the request code that comes back with the activity result.
                    mainActivity.startActivityForResult(intent, 7012);
                } catch (RuntimeException error) {
                    ((TagManager) this.first).launchPendingDocumentTask();
                    mainActivity.tagMessage("无法打开文件选择器：".concat(TagManager.describeError(error)), true);
                }
                return;

            case 16:
                File exportDir = (File) this.first;
                String documentId = (String) this.second;

                // A null id skips cleanup. A failed delete is only logged.
                if (documentId != null) {
                    try {
                        File doc = ExportDraft.draftFile(exportDir, documentId);
                        Path docPath = doc.toPath();
                        Files.deleteIfExists(docPath);
                    } catch (Exception ignored) {
                        Log.w("LightFreeze", "未能清理已结束的导出草稿");
                    }
                }
                return;

            default:
                LifecycleBinding refreshable = (LifecycleBinding) this.first;
                LifecycleTracker lifeCycle = (LifecycleTracker) this.second;

                // A binding that is already released is not attached to the lifecycle.
                if (!refreshable.released) {
                    refreshable.lifecycle = lifeCycle;
                    lifeCycle.addObserver(refreshable);
                }
        }
    }

}
